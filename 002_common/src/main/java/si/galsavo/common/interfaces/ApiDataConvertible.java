package si.galsavo.common.interfaces;

public interface ApiDataConvertible<T> {

	T toApiData();

	String getApiDataName();
}
