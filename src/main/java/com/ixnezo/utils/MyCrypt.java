/*
 * Provides the cryptographic helpers for device passwords and keys: AES in ECB mode without
 * padding, RSA with PKCS#1 padding, MD5 hashing, and hex conversion. encrypt_passwd and
 * decrypt_passwd build the same 16-byte AES key from a device serial. The key is the MD5 of the
 * 12-digit serial from MyUtils.FormatSn, with two bytes swapped at positions taken from the
 * serial's digit sum. A password travels as 64 zero-padded bytes, AES-encrypted, then hex-encoded,
 * and decrypting stops at the first zero byte. The one-argument aes_ecb_decrypt uses the static
 * cipher, so aes_ecb_init must run first.
 */
package com.ixnezo.utils;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class MyCrypt {
	/**
	 * Key and decrypting cipher shared by every caller; aes_ecb_init sets both, and calling it
	 * again replaces the key for all later one-argument decrypts.
	 */
	private static SecretKeySpec skeySpec;
	private static Cipher cipher;
	public static final String public_key = "12345";
	/**
	 * Uses the shared cipher, so it throws NullPointerException before aes_ecb_init; with
	 * NoPadding the input length must be a multiple of 16 bytes or IllegalBlockSizeException
	 * follows.
	 */
	public static final byte[] aes_ecb_decrypt(byte[] plaintext) throws BadPaddingException, IllegalBlockSizeException {
		return cipher.doFinal(plaintext);
	}
	
	/**
	 * Builds a fresh cipher per call; the key must be 16, 24 or 32 bytes or init throws
	 * InvalidKeyException, and the input must be whole 16-byte blocks.
	 */
	public static final byte[] aes_ecb_decrypt(byte[] key, byte[] plaintext) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skey = new SecretKeySpec(key, "AES");
		
		Cipher dcipher = Cipher.getInstance("AES/ECB/NoPadding");
		dcipher.init(Cipher.DECRYPT_MODE, skey);
		
		return dcipher.doFinal(plaintext);
	}
	
	/**
	 * No padding is added, so callers pad to a 16-byte multiple themselves, as encrypt_passwd does
	 * with its 64-byte buffer.
	 */
	public static final byte[] aes_ecb_encrypt(byte[] key, byte[] plaintext) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skey = new SecretKeySpec(key, "AES");
		
		Cipher dcipher = Cipher.getInstance("AES/ECB/NoPadding");
		dcipher.init(Cipher.ENCRYPT_MODE, skey);
		
		return dcipher.doFinal(plaintext);
	}
	
	public static final void aes_ecb_init(byte[] key)  throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
		skeySpec = new SecretKeySpec(key, "AES");
		cipher = Cipher.getInstance("AES/ECB/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
	}
	
	/**
	 * Masking with 0xFF turns negative bytes into two hex digits and single digits get a leading
	 * zero, so (byte)-1 gives "FF" and 0x0A gives "0A"; an empty array gives "".
	 */
	public static final String byte2hex(byte[] b) {
	    StringBuffer sb = new StringBuffer(b.length * 2);
	    String tmp;
	    int i;
	    for (i = 0; i < b.length; i++) {
	      tmp = Integer.toHexString(b[i] & 0XFF);
	      if (tmp.length() == 1) {
	    	  sb.append("0");
	      }
	      sb.append(tmp);
	    }
	    return sb.toString().toUpperCase();
	}
	
	//解密设备端加密用户密码为可见信息
	 public static final String decrypt_passwd(long dev_sn, String encryption)
	    {
	        // Stays null when any step throws, such as bad hex, a wrong key length or a
	        // non-block-sized input.
	        String info = "";
	        int index;
	        
	        try {    
	            int num = 0;
	            byte[] result;
	            
	            //step1：sn byte数组的md5哈希
	            result = encodeByMd5(MyUtils.FormatSn(dev_sn).getBytes(), MyUtils.FormatSn(dev_sn).getBytes().length);
	            //step2：sn各个位之和
	            for(; dev_sn / 10 > 0; dev_sn /= 10)
	            {
	                // The loop adds every digit except the leading one, which the next line adds;
	                // for serial 987 the loop adds 7 and 8, leaving 9, so num becomes 24.
	                num += dev_sn % 10;
	            }
	            num += dev_sn;
	            //step3：各位之和交换位置
	            if(num < 10){
	                // A one-digit sum swaps byte 0 with byte num; otherwise the tens and units
	                // digits pick the pair, so 24 swaps bytes 2 and 4.
	                index = 0;
	            } else {
	                index = num/10;
	                num = num%10;
	            }
	            // This derivation must match encrypt_passwd step for step, or the two keys differ
	            // and decryption yields garbage.
	            byte temp = result[index];
	            result[index] = result[num];
	            result[num] = temp;
	            //step4：各位交换后的md5作为key，对密码进行ECB模式的解密
	            byte[] passwd = aes_ecb_decrypt(result, hex2byte(encryption));
	            //step5：获取密码的可读信息
	            for(int i = 0; i < passwd.length; i++){
	                // The zero bytes are the padding encrypt_passwd adds, so the first one ends
	                // the password.
	                if(passwd[i] == 0)  {
	                    break;
	                } else {
	                    info += (char)passwd[i];
	                }
	            }
	        }catch (Exception e) {
	            info = null;
	            e.printStackTrace();
	        }
	        return info;
	    }

	    //MD5编码方法
	    public static final byte[] encodeByMd5(byte[] b, int len) throws NoSuchAlgorithmException {
	        byte[] encode = null;
	        // Hashes only the first len bytes and always returns 16 bytes, which is why the
	        // derived key is AES-128.
	        MessageDigest md5 = MessageDigest.getInstance("MD5");
	        md5.update(b,0,len);
	        encode = md5.digest();
	        return encode;
	    }
	  //加密用户密码为设备端可解析的加密密码
	    public static final String encrypt_passwd(long dev_sn , String passwd) {  
	        // Stays null when hashing, encoding or encryption throws.
	        String result = null;
	        byte[] encry_passwd = null;
	        byte[] encry_info = null;
	        int index;
	        
	        try {    
	            int num = 0;
	            //step1：sn byte数组的MD5哈希
	            encry_info = encodeByMd5(MyUtils.FormatSn(dev_sn).getBytes(), MyUtils.FormatSn(dev_sn).getBytes().length);
	            //step2：sn各个位之和
	            for (; dev_sn / 10 > 0; dev_sn /= 10) {
	                // Same digit sum as decrypt_passwd: each digit but the leading one here, then
	                // the leading one below.
	                num += dev_sn % 10;
	            }
	            num += dev_sn;
	            //step3：各位之和交换位置
	            if (num < 10) {
	                index = 0;
	            } else {
	                index = num / 10;
	                num = num % 10;
	            }
	            // Swap pair chosen as in decrypt_passwd: byte 0 and num for a sum under 10, else
	            // the tens and units digits.
	            byte temp = encry_info[index];
	            encry_info[index] = encry_info[num];
	            encry_info[num] = temp;
	          
	            // step4：正确位数的包含结束符的密码byte数组
	            encry_passwd = new byte[64];
	            // Copies the password into 64 bytes and zero-fills the rest, so the output is
	            // always 64 bytes (128 hex chars) and bytes past the 64th are dropped.
	            for (int i = 0; i < encry_passwd.length; i++) {
	                if (i < passwd.getBytes().length) {
	                    encry_passwd[i] = passwd.getBytes("UTF-8")[i] ;
	                } else {
	                    encry_passwd[i] = 0;
	                }
	            }
	            //step5：各位交换后的MD5哈希作为key，对包含结束符的密码进行ECB模式的AES加密
	            result = byte2hex(aes_ecb_encrypt(encry_info, encry_passwd));
	        } catch (Exception e) {
	            result = null;
	            e.printStackTrace();
	        }
	        return result;
	    }  
	// 将16进制数据转换成byte数组方法
	public static final byte[] hex2byte(final String ss) {
		// Null or one-character input gives an empty array; an odd trailing character is ignored;
		// "0aFF" gives {0x0A, (byte)0xFF}; non-hex pairs throw NumberFormatException.
		if((ss==null) || (ss.length()<2)){
			return new byte[0];
		}
		final String s = ss.toLowerCase();
		final byte[] baKeyword = new byte[s.length() / 2];
		for (int i = 0; i < baKeyword.length; i++) {
			baKeyword[i] = (byte) (0xff & Integer.parseInt(s.substring(
					i * 2, i * 2 + 2), 16));
		}
		return baKeyword;
	}
	
    /**
     * The key must be a DER PKCS#8 private key; a bad spec is rethrown as InvalidKeyException so
     * callers handle it through the declared exceptions.
     */
    public static final byte[] rsa_ecb_decrypt(byte[] key, String algorithm, byte[] plaintext) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Key skey;
        try {
            skey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
        } catch (InvalidKeySpecException e) {
            throw new InvalidKeyException(e);
        }

        Cipher dcipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        dcipher.init(Cipher.DECRYPT_MODE, skey);

        return dcipher.doFinal(plaintext);
    }

    /**
     * The key must be a DER X.509 SubjectPublicKeyInfo; with PKCS#1 padding the input may be at
     * most the modulus size in bytes minus 11.
     */
    public static final byte[] rsa_ecb_encrypt(byte[] key, byte[] plaintext) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Key skey;
        try {
            skey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
        } catch (InvalidKeySpecException e) {
            throw new InvalidKeyException(e);
        }

        Cipher dcipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        dcipher.init(Cipher.ENCRYPT_MODE, skey);

        return dcipher.doFinal(plaintext);
    }
   
}
