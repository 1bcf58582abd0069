/*
 * Registers a JCA provider named AndroidKeyStore, so code that asks for that keystore and its AES
 * key generator works on the JVM. Store and AesGenerator share one process-wide map. Generating a
 * key with a parameter spec stores it under the spec's alias, and Store hands that same key back
 * by alias. Loading and storing do nothing, so keys last only while the JVM runs.
 */
package dk.talromex.testing

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the device's Android Keystore (a system service Robolectric does not have): the provider
 * "AndroidKeyStore" with a keystore of AES keys kept in memory and the AES key generator that androidx.security's
 * MasterKey asks for; the keys are plain software keys that the JDK's AES/GCM cipher uses.
 */
object AndroidKeyStoreStandIn {
    /**
     * Shared by every Store and generator instance; a concurrent map, so reads and writes from
     * different threads need no locking.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    fun install() {
        // Adds the provider only once, found by its name. addProvider puts it last in the provider
        // order, so callers reach it by naming it.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeystoreProvider())
    }

    /**
     * Each entry maps a service type and algorithm to a class name that JCA instantiates by
     * reflection, which is why Store and AesGenerator are public classes with no-argument
     * constructors.
     */
    private class KeystoreProvider : Provider("AndroidKeyStore", "1.0", "Android Keystore stand-in") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * Only secret keys are held, so there are never certificates.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Every stored key reports the same fixed creation date; an unknown alias gives null.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date(0) else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Stores a new SecretKeySpec built from the key's encoded bytes and algorithm,
            // replacing any key under the same alias.
            keys[alias] = SecretKeySpec(key.encoded, key.algorithm)
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * A snapshot of the aliases, so later changes to the map do not affect the enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Does not clear the map, so keys survive a reload.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /** Reads the alias and size from android.security.keystore.KeyGenParameterSpec (a class of the Android jar). */
    class AesGenerator : KeyGeneratorSpi() {
        /**
         * Stays null unless a parameter spec was given; keys generated without one are returned
         * but not stored.
         */
        private var alias: String? = null
        /**
         * The default of 256 bits gives a 32-byte key.
         */
        private var bits = 256
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) {
            random?.let { this.random = it }
        }

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Read by reflection because the spec class comes from the Android jar. Only a
            // positive size replaces bits; otherwise bits keep their earlier value.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 }?.let { bits = it }
            engineInit(random)
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            bits = keysize
            engineInit(random)
        }

        override fun engineGenerateKey(): SecretKey {
            // The key is bits / 8 random bytes; 128 bits, for example, gives 16.
            val key = SecretKeySpec(ByteArray(bits / 8).also { random.nextBytes(it) }, "AES")
            alias?.let { keys[it] = key }
            return key
        }
    }
}
