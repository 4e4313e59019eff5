package com.zaldelin.start

import com.zaldelin.stub.server.GateServer
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.SocketException
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Date
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/** The system property that hands the stand-in's gate address to the host inside Robolectric. */
const val GATE_URL = "start.gateUrl"

private const val TRUST_PASSWORD = "device"

/**
 * Runs a host class under Robolectric after bringing up, once per JVM and before the Application is made,
 * what a device and a network around the program would give it: the server stand-in, and a device CA store
 * that trusts the stand-in's certificate. The stand-in takes port 443 where this machine allows it, so that
 * the geo-IP host, which the hosts file given as -Djdk.net.hosts.file maps to 127.0.0.1, reaches it too.
 */
class StartRunner(type: Class<*>) : RobolectricTestRunner(type) {
    /** Inside Robolectric's sandbox, the stand-in's classes and this runner stay the ones outside it: a test reaches the
     *  running stand-in (gate), and none starts twice. */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("com.zaldelin.stub.server")
            .doNotAcquireClass(StartRunner::class.java).doNotAcquireClass(Companion::class.java).build()

    companion object {
        /** The running server stand-in. */
        val gate = GateServer()

        init {
            val started = try {
                gate.start(443)
            } catch (e: SocketException) {
                System.err.println("The server stand-in cannot take port 443 ($e): the geo-IP calls will fail.")
                gate.start()
            }
            Security.addProvider(DeviceCaStore(started.certificate))
            // The device's system trust, which the libraries with HTTP clients of their own (the image loader) use
            val trust = File.createTempFile("device-ca", ".p12").apply { deleteOnExit() }
            val store = KeyStore.getInstance("PKCS12").apply { load(null); setCertificateEntry("stand-in", started.certificate) }
            trust.outputStream().use { store.store(it, TRUST_PASSWORD.toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", trust.path)
            System.setProperty("javax.net.ssl.trustStorePassword", TRUST_PASSWORD)
            Security.addProvider(DeviceKeyStore())
            System.setProperty(GATE_URL, started.baseUrl)
            // An activity's context is a visual one, as on a device (getDisplay() works on it).
            System.setProperty("robolectric.createActivityContexts", "true")
            // The last handler of an uncaught exception, which a device's platform gives: Robolectric's logs and
            // prints it. Without one, Crashlytics' handler, which hands on to the handler that it found, calls
            // System.exit, which ends the whole test JVM.
            System.setProperty("robolectric.installDefaultUncaughtExceptionHandler", "true")
        }
    }
}

/** The device's CA store, which Android serves as the KeyStore type "AndroidCAStore": here, the stand-in's certificate. */
class DeviceCaStore(certificate: X509Certificate) :
    Provider("DeviceCaStore", "1", "AndroidCAStore holding the server stand-in's certificate") {
    init {
        putService(object : Provider.Service(this, "KeyStore", "AndroidCAStore", ReadOnlyStore::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = ReadOnlyStore(certificate)
        })
    }

    private class ReadOnlyStore(private val certificate: X509Certificate) : KeyStoreSpi() {
        private val alias = "stand-in"
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineAliases() = Collections.enumeration(listOf(alias))
        override fun engineContainsAlias(alias: String) = alias == this.alias
        override fun engineSize() = 1
        override fun engineGetCertificate(alias: String) = certificate.takeIf { alias == this.alias }
        override fun engineIsCertificateEntry(alias: String) = alias == this.alias
        override fun engineGetCertificateAlias(cert: Certificate) = alias.takeIf { cert == certificate }
        override fun engineIsKeyEntry(alias: String) = false
        override fun engineGetKey(alias: String, password: CharArray?): Key? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = readOnly()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = readOnly()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = readOnly()
        override fun engineDeleteEntry(alias: String) = readOnly()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = readOnly()
        private fun readOnly(): Nothing = throw KeyStoreException("AndroidCAStore is read-only")
    }
}

/** The device's key store, which Android serves as the provider and KeyStore type "AndroidKeyStore": keys held
 *  in memory, and AES keys made for the alias that a KeyGenParameterSpec names. */
class DeviceKeyStore : Provider("AndroidKeyStore", "1", "AndroidKeyStore held in memory") {
    init {
        putService(object : Provider.Service(this, "KeyStore", "AndroidKeyStore", MemoryStore::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = MemoryStore()
        })
        putService(object : Provider.Service(this, "KeyGenerator", "AES", AesGenerator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = AesGenerator()
        })
    }

    private companion object {
        val keys: KeyStore = KeyStore.getInstance("PKCS12").apply { load(null) }
        val none = CharArray(0)
    }

    private class MemoryStore : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineAliases() = keys.aliases()
        override fun engineContainsAlias(alias: String) = keys.containsAlias(alias)
        override fun engineSize() = keys.size()
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys.getKey(alias, none)
        override fun engineGetCertificate(alias: String): Certificate? = keys.getCertificate(alias)
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = keys.getCertificateChain(alias)
        override fun engineGetCreationDate(alias: String): Date? = keys.getCreationDate(alias)
        override fun engineIsKeyEntry(alias: String) = keys.isKeyEntry(alias)
        override fun engineIsCertificateEntry(alias: String) = keys.isCertificateEntry(alias)
        override fun engineGetCertificateAlias(cert: Certificate): String? = keys.getCertificateAlias(cert)
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = keys.setKeyEntry(alias, key, none, chain)
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = keys.setKeyEntry(alias, key, chain)
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = keys.setCertificateEntry(alias, cert)
        override fun engineDeleteEntry(alias: String) = keys.deleteEntry(alias)
    }

    private class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { key -> alias?.let { keys.setKeyEntry(it, key, none, null) } }
    }
}
