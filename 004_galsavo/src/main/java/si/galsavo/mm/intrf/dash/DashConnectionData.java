package si.galsavo.mm.intrf.dash;

/** One document of the Dash `controllers` collection. */
public class DashConnectionData {
}
