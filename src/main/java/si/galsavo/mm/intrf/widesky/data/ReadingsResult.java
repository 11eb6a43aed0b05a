/*
 * Holds a nested tree of plain public-field classes describing a readings result: the top object
 * wraps haystack data with counted lists of points and meters, points carry tag lists and a
 * history of time series, and meters link to a berth and its area. There are no methods, so every
 * field starts null or zero and callers must check each level before walking down it.
 */
package si.galsavo.mm.intrf.widesky.data;

import java.util.ArrayList;
import java.util.Date;

public class ReadingsResult {

    public Data data;

    public static class Data {
        public Haystack haystack;
    }

    public static class Haystack {
        public Points points;
        public Meters meters;
    }

    public static class Meters {
        /**
         * count is a separate int and is not derived from the list size; nothing here keeps the
         * two equal.
         */
        public int count;
        public ArrayList<Meter> meter;
    }

    public static class Points {
        public int count;
        public ArrayList<Point> point;
    }

    public static class Point {
        public String id;
        public String name;
        public String description;
        /**
         * Each single-value tag such as unit is a list of wrapper objects, so a point may hold
         * zero, one or several of it.
         */
        public ArrayList<Unit> unit;
        public ArrayList<LastHisTime> lastHisTime;
        public ArrayList<LastHisVal> lastHisVal;
        public ArrayList<Elec> elec;
        public ArrayList<Water> water;
        public ArrayList<MetaOf> metaOf;
        /**
         * A Point refers to its Meter, and a Meter lists Points, so links can run both ways
         * through the tree.
         */
        public Meter meter;
        public History history;
    }

    public static class Unit {
        public String value;
    }

    public static class LastHisTime {
        public Date value;
    }

    public static class LastHisVal {
        public String value;
    }

    public static class Elec {
        public String value;
    }

    public static class Water {
        public String value;
    }

    public static class MetaOf {
        public String value;
    }

    public static class Meter {
        public String id;
        public String name;
        public String description;
        public ArrayList<Elec> elec;
        public ArrayList<Water> water;
        public Berth berth;
        public Points points;
    }

    public static class Berth {
        public String id;
        public String name;
        public String description;
        public Area area;
    }

    public static class Area {
        public String id;
        public String name;
        public String description;
    }

    public static class History {
        public ArrayList<TimeSeries> timeSeries;
    }

    public static class TimeSeries {
        public ArrayList<DataPoint> dataPoints;
    }

    public static class DataPoint {
        /**
         * time is a boxed Long, so it may be null, unlike the int counts above.
         */
        public Long time;
        public String value;
    }
}
