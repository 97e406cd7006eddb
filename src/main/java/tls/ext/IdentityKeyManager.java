/*
 * Chooses a key identity for a handshake by trying the requested key types in order and asking for
 * an alias for each type. The first type that yields a non-null alias is passed, with that alias,
 * to buildIdentity, and that result is returned without trying any later type. Four variants cover
 * the client and server roles over a Socket or an SSLEngine. If keyTypes is null or no type gets
 * an alias, the result is null.
 */
package tls.ext;

import app.binding.ClientCertificate;

import java.net.Socket;
import java.security.Principal;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

/**
 * This abstract class allows custom identity management.
 * <p>
 * An identity is built for the first key type that has a matching alias.
 *
 */
public abstract class IdentityKeyManager extends X509ExtendedKeyManager {

    public abstract ClientCertificate buildIdentity(String algo, String alias);

    public ClientCertificate selectClientIdentity(String[] keyTypes, Principal[] issuers, Socket socket) {
        if (keyTypes != null) {
            for (String algo : keyTypes) {
                // Each type is wrapped in a one-element array so the alias returned is known to
                // belong to that exact algo.
                String alias = chooseClientAlias(new String[] { algo }, issuers, socket);
                if (alias != null) {
                    return buildIdentity(algo, alias);
                }
            }
        }
        return null;
    }

    public ClientCertificate selectServerIdentity(String[] keyTypes, Principal[] issuers, Socket socket) {
        if (keyTypes != null) {
            for (String algo : keyTypes) {
                // The server alias lookup takes a single type, so no array wrapping is needed
                // here.
                String alias = chooseServerAlias(algo, issuers, socket);
                if (alias != null) {
                    return buildIdentity(algo, alias);
                }
            }
        }
        return null;
    }

    public ClientCertificate selectEngineClientIdentity(String[] keyTypes, Principal[] issuers, SSLEngine engine) {
        if (keyTypes != null) {
            for (String algo : keyTypes) {
                String alias = chooseEngineClientAlias(new String[] { algo }, issuers, engine);
                if (alias != null) {
                    return buildIdentity(algo, alias);
                }
            }
        }
        return null;
    }

    public ClientCertificate selectEngineServerIdentity(String[] keyTypes, Principal[] issuers, SSLEngine engine) {
        if (keyTypes != null) {
            for (String algo : keyTypes) {
                String alias = chooseEngineServerAlias(algo, issuers, engine);
                if (alias != null) {
                    return buildIdentity(algo, alias);
                }
            }
        }
        return null;
    }

}
