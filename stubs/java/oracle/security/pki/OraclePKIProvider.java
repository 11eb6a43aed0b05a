package oracle.security.pki;

import java.security.Provider;

/**
 * Stands in for the Oracle PKI provider (oraclepki) that OracleFusionExportEJB installs for wallet
 * logins; the H2 database behind the driver stand-in needs no wallet, so it provides no services.
 */
public final class OraclePKIProvider extends Provider {

	private static final long serialVersionUID = 1L;

	public OraclePKIProvider() {
		super("OraclePKI", "1.0", "Oracle PKI provider stand-in");
	}
}
