/*
 * Builds an OkHttp certificate pinner that accepts the one configured host only when that host's
 * chain contains the RSA public key given below as a hex modulus. The static block derives the
 * host name and a shared builder once. getCertificatePinner then creates an instance whose
 * constructor adds the pin for that host and builds the pinner.
 */
package net.caldetra.mea.network;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.RSAPublicKeySpec;

import okio.ByteString;

public class CertificatePinner {

    // Pins for certificate stored on server
    private static final String PUB_KEY = "B506F04817A68B6FA4C44C904E964CDA75B919275E63BA31667CDA4D41BB619416AB11B5FFF3D0938E192C48E9716EE7397951153286BE59A4748275FF2246BFC448F732038BE4860C1F6B2B2719E96543316EF83F3A33379C37DAF6C9581075F82F83DD8C439968EDC0D43FC2DDA8F6CBB8CFB93950900663F9A98BDAFA33173904217B071437425596F8E4BFDCF88A09380A13FDF0184AE260E427B5B092A39DCAE9490BD0541245E1AE77E5DBB716C6A03ED70A389877FAA5990CAFEF99BCBA9417716E8264006E140FB43A375A11109D4FC6FED9373649FE94C03FC6CBACFD819DF8A354B1E3F3DF224A564C2700C1A6560804BE2901EB84B48CB35E39E5";
    private okhttp3.CertificatePinner certificatePinner;

    private static final String TAG = CertificatePinner.class.getSimpleName();

    private static final String HOST;
    private static okhttp3.CertificatePinner.Builder builder;

    static {
        String host = "https://conference-cms.example";
        // Trim protocol identifier
        HOST = host.substring(host.lastIndexOf("/") + 1, host.length());
        builder = new okhttp3.CertificatePinner.Builder();
    }

    //Use this to get a CertificatePinner
    public static okhttp3.CertificatePinner getCertificatePinner(){

        return new CertificatePinner().getPinner();
    }

    //Constructor
    private CertificatePinner(){

        // builder is static and shared, so each call adds the same host and pin to it again before
        // building.
        certificatePinner = builder.add(HOST, pin(PUB_KEY)).build();
    }

    // okhttp takes "sha256/" + base64 of the SHA-256 of the key's SubjectPublicKeyInfo; PUB_KEY is the modulus
    private static String pin(String modulusHex){
        try {
            // The modulus is parsed as base 16 and paired with the exponent F4 (65537). getEncoded
            // yields the X.509 SubjectPublicKeyInfo bytes, which are what OkHttp hashes for a pin.
            byte[] publicKeyInfo = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                    new BigInteger(modulusHex, 16), RSAKeyGenParameterSpec.F4)).getEncoded();
            return "sha256/" + ByteString.of(publicKeyInfo).sha256().base64();
        } catch (GeneralSecurityException e) {
            // A missing RSA provider or an invalid modulus becomes an unchecked exception, so
            // creating the pinner fails at once.
            throw new IllegalStateException(e);
        }
    }

    private okhttp3.CertificatePinner getPinner(){ return certificatePinner;}
}
