/*
 * Builds a new Retrofit ApiService on every api() call, each with its own OkHttp client. The
 * client has a 30-second connect timeout, a Gson converter, an RxJava2 call adapter and
 * HeaderInterceptor. Only in the prod flavor does it install a TlsSocketFactory wrapping the
 * context from SslContextProvider, paired with the platform's default trust manager. An exception
 * during that setup is printed and the client is built with OkHttp's default socket factory.
 */
package app.http

import com.pelsania.App
import com.pelsania.hklpg.BuildConfig
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class WebServer {

    companion object {
        private const val URL_FORMAL = "https://api.distributor-service.example/"

        // The server the app talks to: the system property api.base.url, else the formal one.
        private val URL: String get() = System.getProperty("api.base.url") ?: URL_FORMAL

        @JvmStatic
        @JvmOverloads
        fun api(baseUrl: String = URL): ApiService {
            val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())

            val httpClient = OkHttpClient.Builder()

            httpClient.connectTimeout(30, TimeUnit.SECONDS)

            // The comparison ignores case, so "Prod" also matches.
            if (BuildConfig.FLAVOR.equals("prod", true)) {
                try {
                    val trustManager = defaultTrustManager()

                    val sslContext = SslContextProvider(
                        App.getContext()
                    ).createSslContext()

                    // A null context leaves OkHttp's default socket factory in place.
                    if (sslContext != null) {
                        val sslSocketFactory = TlsSocketFactory(sslContext)
                        httpClient.sslSocketFactory(
                            sslSocketFactory,
                            trustManager
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The header interceptor is added in every flavor.
            httpClient.addInterceptor(HeaderInterceptor())
            builder.client(httpClient.build())
            return builder.build().create(ApiService::class.java)
        }

        /**
         * Returns the first X509TrustManager from the default factory; first throws
         * NoSuchElementException if there is none.
         */
        private fun defaultTrustManager(): X509TrustManager {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore initialises the factory with the platform's installed CA
            // certificates.
            factory.init(null as KeyStore?)
            return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

    }
}
