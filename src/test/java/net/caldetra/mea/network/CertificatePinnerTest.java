/*
 * Checks the okhttp pinner from CertificatePinner.getCertificatePinner for three cases. It must
 * accept a chain whose leaf carries the pinned public key, accept any chain for a host it doesn't
 * pin, and reject a foreign key for the pinned host. The pinned key is rebuilt by reflection from
 * the private hex modulus PUB_KEY with exponent F4. The test chains are issued by okhttp's
 * HeldCertificate under a throwaway CA.
 */
package net.caldetra.mea.network;

import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.tls.HeldCertificate;
import org.junit.Test;

public class CertificatePinnerTest {

    @Test
    public void pinsTheServerKeyOfTheContentHostOnly() throws Exception {
        Field field = CertificatePinner.class.getDeclaredField("PUB_KEY");
        field.setAccessible(true);
        PublicKey pinnedKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                new BigInteger((String) field.get(null), 16), RSAKeyGenParameterSpec.F4));
        // Only its private half is used, because the leaf just needs to carry the pinned public
        // key while the CA signs it.
        KeyPair anyKeyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();

        HeldCertificate ca = new HeldCertificate.Builder().certificateAuthority(0).build();
        HeldCertificate pinned = new HeldCertificate.Builder()
                .keyPair(pinnedKey, anyKeyPair.getPrivate()).signedBy(ca).build();
        HeldCertificate other = new HeldCertificate.Builder().signedBy(ca).build();
        List<Certificate> pinnedChain = Arrays.<Certificate>asList(pinned.certificate(), ca.certificate());
        List<Certificate> otherChain = Arrays.<Certificate>asList(other.certificate(), ca.certificate());

        CertificatePinner.getCertificatePinner();
        okhttp3.CertificatePinner pinner = CertificatePinner.getCertificatePinner();
        pinner.check("conference-cms.example", pinnedChain);
        pinner.check("another-host.example", otherChain);
        try {
            // Checking the pinned host with the other chain must throw SSLPeerUnverifiedException,
            // so reaching fail means the foreign key was accepted.
            pinner.check("conference-cms.example", otherChain);
            fail("a chain without the pinned key was accepted");
        } catch (SSLPeerUnverifiedException expected) {
        }
    }
}
