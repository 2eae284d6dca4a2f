/*
 * Wraps the socket factory of a given SSLContext so that every socket it creates, through any
 * createSocket overload, passes through enableTls before it is returned. Cipher suite queries are
 * forwarded unchanged. The context is fixed at construction, and a fresh factory is fetched from
 * it on each call.
 */
package app.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Source of every socket and cipher list; it must not be null, because every method
     * dereferences it.
     */
    public final SSLContext sslContext;

    public TlsSocketFactory(SSLContext sslContext) {
        super();
        this.sslContext = sslContext;
    }

    // Restricts SSL sockets to TLSv1.1 and TLSv1.2
    public final Socket enableTls(Socket socket) {
        // Sockets that are not SSLSockets pass through untouched. The protocol list replaces
        // whatever the context enabled by default, so on these sockets only TLSv1.1 and TLSv1.2
        // can be negotiated.
        if (socket != null && socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }
        return socket;
    }

    @Override public Socket createSocket(String host, int port) throws IOException {
        Socket socket = sslContext.getSocketFactory().createSocket(host, port);
        return enableTls(socket);
    }

    @Override public String[] getDefaultCipherSuites() {
        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        String[] defaultCipherSuites = socketFactory.getDefaultCipherSuites();
        return defaultCipherSuites;
    }

    @Override public String[] getSupportedCipherSuites() {
        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        String[] supportedCipherSuites = socketFactory.getSupportedCipherSuites();
        return supportedCipherSuites;
    }

    @Override public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = sslContext.getSocketFactory().createSocket(host, port);
        return enableTls(socket);
    }

    /**
     * Layers TLS over the already connected socket s; with autoClose true, closing the returned
     * socket also closes s.
     */
    @Override public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket socket = sslContext.getSocketFactory().createSocket(s, host, port, autoClose);
        return enableTls(socket);
    }

    @Override public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = sslContext.getSocketFactory().createSocket(host, port, localHost, localPort);
        return enableTls(socket);
    }

    @Override public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort);
        return enableTls(socket);
    }
}
