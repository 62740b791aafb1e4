/*
 * Static helpers for AES-128 string encryption with a key derived from a string, and for RSA
 * encryption, decryption and SHA256withRSA signing over Base64 text. Keys arrive as encoded bytes,
 * X.509 for public keys and PKCS#8 for private keys, and are rebuilt through KeyFactory on every
 * call. Checked crypto exceptions are rethrown as RuntimeException, and malformed key bytes as
 * IllegalArgumentException.
 */
package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RsaCipher {

  /**
   * Parses X.509 public key bytes into an RSA key; encrypt and verify both rely on it.
   */
  private static PublicKey generatePublicKey(byte[] keyBytes) {
    try {
      return KeyFactory.getInstance("RSA")
          .generatePublic(new X509EncodedKeySpec(keyBytes));
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    } catch (InvalidKeySpecException e2) {
      throw new IllegalArgumentException(e2);
    }
  }

  /**
   * Reverses aesEncode128: it decodes Base64 without line wraps, decrypts with AES in CBC mode and
   * returns UTF-8 text. A wrong key or corrupted input fails in doFinal, and that error is
   * rethrown.
   */
  public static String aesDecode128(String encoded, String key) {
    try {
      // the key is cut or padded with 'K' to 16 characters and also used as IV
      if (key.length() > 16) {
        // A 20-character key keeps its first 16 characters; a 10-character key gets six 'K's
        // appended.
        key = key.substring(0, 16);
      } else {
        int length = key.length();
        while (length < 16) {
          key = key + "K";
          length++;
        }
      }
      byte[] decoded = Base64.decode(encoded, 2);

      // The IV must be exactly 16 bytes, so init succeeds only when the 16 key characters encode
      // to one byte each.
      IvParameterSpec ivParameterSpec = new IvParameterSpec(key.getBytes());
      SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");

      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
      cipher.init(Cipher.DECRYPT_MODE, secretKeySpec,
          ivParameterSpec);
      return new String(cipher.doFinal(decoded), "UTF-8");
    } catch (Exception e) {
      // Any failure is printed and then rethrown wrapped, so callers never receive null.
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses the same key derivation as aesDecode128, so the two round-trip only with the same key
   * string; the output is Base64 without line breaks.
   */
  public static String aesEncode128(String plain, String key) {
    try {
      if (key.length() > 16) {
        key = key.substring(0, 16);
      } else {
        int length = key.length();
        while (length < 16) {
          key = key + "K";
          length++;
        }
      }
      byte[] bytes = plain.getBytes("UTF-8");

      IvParameterSpec ivParameterSpec = new IvParameterSpec(key.getBytes());
      SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");

      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
      cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec,
          ivParameterSpec);
      return Base64.encodeToString(cipher.doFinal(bytes), 2);
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  /**
   * Checks a Base64 signature over the data's bytes; a mismatch throws ImageHelperException
   * instead of returning false, so this method either returns true or throws.
   */
  private static boolean verifySignature(String data, String signatureBase64, PublicKey publicKey) {
    try {
      Signature signature = Signature.getInstance("SHA256withRSA");
      signature.initVerify(publicKey);
      signature.update(data.getBytes());
      boolean verify = signature.verify(Base64.decode(signatureBase64, 0));
      if (!verify) {
        throw new ImageHelperException("It was awesome! Signature hasn't be invalid");
      }
      return true;
    } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reverses encrypt: it rebuilds the private key, decodes the Base64 text and decrypts with the
   * provider's default RSA transformation, returning UTF-8 text.
   */
  public static String decrypt(String encrypted, byte[] privateKeyBytes) throws NoSuchAlgorithmException {
    PrivateKey privateKey = generatePrivateKey(privateKeyBytes);
    try {
      byte[] decoded = Base64.decode(encrypted, 0);
      Cipher instance = Cipher.getInstance("RSA");
      instance.init(Cipher.DECRYPT_MODE, privateKey);
      return new String(instance.doFinal(decoded), "UTF-8");
    } catch (NoSuchPaddingException | InvalidKeyException | UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * RSA encrypts a single block, so the plaintext is limited by key size and padding, and longer
   * input fails in doFinal. Default Base64 flags can insert line breaks in the output.
   */
  public static String encrypt(String plain, byte[] publicKeyBytes) throws NoSuchAlgorithmException {
    PublicKey publicKey = generatePublicKey(publicKeyBytes);
    try {
      Cipher instance = Cipher.getInstance("RSA");
      instance.init(Cipher.ENCRYPT_MODE, publicKey);
      return Base64.encodeToString(instance.doFinal(plain.getBytes("UTF-8")), 0);
    } catch (NoSuchPaddingException | InvalidKeyException | UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Follows the same steps as encrypt, but initialises the cipher with a private key rebuilt from
   * PKCS#8 bytes.
   */
  public static String encryptWithPrivateKey(String plain, byte[] privateKeyBytes) throws NoSuchAlgorithmException {
    PrivateKey privateKey = generatePrivateKey(privateKeyBytes);
    try {
      Cipher instance = Cipher.getInstance("RSA");
      instance.init(Cipher.ENCRYPT_MODE, privateKey);
      return Base64.encodeToString(instance.doFinal(plain.getBytes("UTF-8")), 0);
    } catch (NoSuchPaddingException | InvalidKeyException | UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Creates a fresh 2048-bit pair; the encoded forms of its public and private keys are the X.509
   * and PKCS#8 bytes that the other methods parse.
   */
  public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
    KeyPairGenerator instance = KeyPairGenerator.getInstance("RSA");
    instance.initialize(2048, new SecureRandom());
    return instance.generateKeyPair();
  }

  public static PrivateKey generatePrivateKey(byte[] keyBytes) {
    try {
      return KeyFactory.getInstance("RSA")
          .generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    } catch (InvalidKeySpecException e2) {
      throw new IllegalArgumentException(e2);
    }
  }

  /**
   * Signs the UTF-8 bytes of the data and returns default-flag Base64 that verify checks against
   * the matching public key.
   */
  public static String sign(String data, byte[] privateKeyBytes) {
    try {
      Signature instance = Signature.getInstance("SHA256withRSA");
      instance.initSign(generatePrivateKey(privateKeyBytes));
      instance.update(data.getBytes("UTF-8"));
      return Base64.encodeToString(instance.sign(), 0);
    } catch (NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException | SignatureException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Malformed key bytes throw IllegalArgumentException, and a signature mismatch throws from
   * verifySignature, so callers see failure only as an exception.
   */
  public static boolean verify(String data, String signatureBase64, byte[] publicKeyBytes) {
    return verifySignature(data, signatureBase64, generatePublicKey(publicKeyBytes));
  }
}
