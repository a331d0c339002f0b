/*
 * Encrypts and decrypts byte arrays with AES in ECB mode without padding, and converts bytes to
 * hex text. A key comes either from a password or directly from raw bytes. A password longer than
 * 16 characters is read as hex; a shorter one is taken as its UTF-8 bytes. Because nothing is
 * padded, input length must be a multiple of 16, and keys must be 16, 24 or 32 bytes; otherwise
 * the cipher throws and the method returns null.
 */
package braneto.com.sighome.sigguanjia.service;

import java.io.UnsupportedEncodingException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    /**
     * Writes two uppercase hex digits per byte; for example, {0x0A, (byte)0xFF} gives "0AFF". A
     * null array throws.
     */
    public static String toHexString(byte[] b) {
        StringBuffer buffer = new StringBuffer(b.length * 2);
        for(int i = 0; i < b.length; i++) {
            // Masking with 0xFF keeps a negative byte from turning into eight hex digits, and a
            // single digit gets a leading zero.
            String s = Integer.toHexString(b[i]& 0xFF);
            if(s.length()==1){
                buffer.append("0");
            }
            buffer.append(s);
        }
        return buffer.toString().toUpperCase();
    }

    /**
     * For example, 32 hex characters give a 16-byte key, while "abcd" gives 4 bytes, which the
     * cipher rejects at init. A null password is treated as an empty one.
     */
    private static SecretKeySpec createKeySpec(String password){
        if(password == null){
            password = "";
        }
        byte[] data = null;
        // Hex decoding halves the length, so an odd count drops the last character; for example,
        // 33 characters yield 16 bytes.
        if (password.length() > 16) {
            data = hexToBytes(password);
        }else{
            try {
                data = password.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        SecretKeySpec SecretKeySpec = new SecretKeySpec(data, "AES");
        return SecretKeySpec;
    }

    /**
     * Encodes the text as UTF-8 and encrypts it, returning the raw cipher bytes, or null on
     * failure. The UTF-8 length must be a multiple of 16.
     */
    public static byte[] encryptString(String cleartext,String password){
        byte[] clear = null;
        byte[] results = null;
        try {
            clear = cleartext.getBytes("UTF-8");
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }
        results =encryptBytes(clear, password);
        if (results != null) {
            toHexString(results);
        }
        return results;
    }

    /**
     * A null password ends in null, because password.getBytes() throws inside the try.
     */
    public static byte[] encryptBytes(byte[]clear,String password){
        try {
            Key SecretKeySpec = createKeySpec(password);
            System.out.println(SecretKeySpec);
            IvParameterSpec iv = new IvParameterSpec(password.getBytes());
            // Each 16-byte block is encrypted on its own. If the input is not a whole number of
            // blocks, doFinal throws and the method returns null.
            Cipher cipher = Cipher.getInstance("AES/ECB/NOPADDING");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec);
            return  cipher.doFinal(clear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like encryptBytes but uses keyBytes directly as the key, with no hex or UTF-8 step.
     */
    public static byte[] encryptWithKeyBytes(byte[]clear,byte[] keyBytes){
        try {
            Key SecretKeySpec = createKeySpecFromBytes(keyBytes);
            System.out.println(SecretKeySpec);
            IvParameterSpec iv = new IvParameterSpec(keyBytes);
            Cipher cipher = Cipher.getInstance("AES/ECB/NOPADDING");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec);
            return  cipher.doFinal(clear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static SecretKeySpec createKeySpecFromBytes(byte[] keyBytes){
        SecretKeySpec SecretKeySpec = new SecretKeySpec(keyBytes, "AES");
        return SecretKeySpec;
    }

    /**
     * Parses consecutive digit pairs; for example, "0aff" gives {0x0A, (byte)0xFF}. Fewer than two
     * characters give an empty array, and a non-hex pair throws NumberFormatException.
     */
    private static byte[] hexToBytes(String string) {
        if (string == null || string.length() < 2) {
            return new byte[0];
        }
        string = string.toLowerCase();
        int length = string.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (Integer.parseInt(string.substring(i * 2, i * 2 + 2), 16) & 0xff);
        }
        return bytes;
    }

    /**
     * Reverses encryptBytes using the same key derivation. No padding is stripped, so the output
     * is as long as the input, which must be a multiple of 16.
     */
    public static byte[] decryptBytes(byte[] encrypted,String password) {
        try {
            Key SecretKeySpec = createKeySpec(password);
            Cipher cipher = Cipher.getInstance("AES/ECB/NOPADDING");
            IvParameterSpec iv = new IvParameterSpec(password.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec);
            return cipher.doFinal(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
