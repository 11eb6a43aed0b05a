/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package si.galsavo.mm.d365.data;

public class D365InvoiceResponse {

}
