/*
 * Static helpers for converting between hex text, bytes and characters, computing a CRC-16 over a
 * byte range, formatting an amount in fen as yuan with thousands separators, cutting text between
 * two markers, and checking an 11-digit mobile number. The methods share no state. splishStr
 * prints through algorismToHEXString, and hexStringToByte decodes each digit with toByte.
 */
package com.BelviRix.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 这个类封装了各种字符串的操作
 */
public class StringUtils {

    /**
     * An optional minus sign followed by one or more digits. changeF2Y checks the amount's decimal
     * text against it.
     */
    public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";// 金额为分的格式

    /**
     * 把字符串转为字节
     *
     * @param hexString
     * @return byte[]
     */
    public static byte[] toBytes(String hexString) {
        // Null, empty or whitespace-only input gives an empty array.
        if (hexString == null || hexString.trim().equals("")) {
            return new byte[0];
        }

        // Length/2 rounds down, so an odd trailing digit is dropped. For example, "ABC" gives the
        // single byte 0xAB.
        byte[] bytes = new byte[hexString.length()/2];
        for(int i=0;i<(hexString.length()/2);i++)
        {
            // The parsed value is 0..255, and the byte cast wraps values above 127, so "FF"
            // becomes -1. A non-hex pair throws NumberFormatException.
            bytes[i] = (byte)Integer.parseInt(hexString.substring(i*2, i*2+2),16);
        }

        return bytes;
    }



    /**
     * 把以空格分隔的16进制字符串转换成为字符串
     *
     * @param hexString
     * @return String
     */
    public static String hex2Str(String hexString) {
        StringBuilder sb = new StringBuilder();
        // Tokens are split on single spaces, and each is read as one hex code point. For example,
        // "41 42" gives "AB". A double space produces an empty token, which throws
        // NumberFormatException.
        String[] str = hexString.split(" ");
        for (String s : str) {
            sb.append((char) Integer.parseInt(s, 16));
        }
        return sb.toString();
    }

    /**
     * 编码
     */
    public static String strTo16(String s) {
        String str = "";
        for (int i = 0; i < s.length(); i++) {
            int ch = (int) s.charAt(i);
            // Digits are not zero-padded, so a char below 0x10 adds one digit. "A\n" gives "41a".
            String s4 = Integer.toHexString(ch);
            str = str + s4;
        }
        return str;
    }

    /**
     * 把16进制字符串按GBK解码
     *
     * @param paramString
     * @return strFilter
     */
    public static String toStringHex1(String paramString) {
        byte[] arrayOfByte = new byte[paramString.length() / 2];
        for (int i = 0; i < arrayOfByte.length; i++) {
            try {
                // A pair that fails to parse is logged and leaves 0 in that slot, and the loop
                // carries on.
                arrayOfByte[i] = (byte) (0xFF & Integer.parseInt(
                        paramString.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // If decoding throws, the method returns the original hex text.
            paramString = new String(arrayOfByte, "GBK");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return paramString;

    }

    /**
     * CRC-16 with initial value 0xFFFF and reflected polynomial 0xA001, as in CRC-16/MODBUS. It
     * covers data[0..len-1], so len must not exceed data.length. The short result shows values
     * above 0x7FFF as negative.
     */
    public static short CRC16_Check(byte[] data, int len) {
        int xda, xdapoly;
        int idata;
        int i, j;

        xda = 0xFFFF;
        xdapoly = 0xA001;

        for (i = 0; i < len; i++) {
            // Maps the signed byte to 0..255 before it is mixed into the register.
            idata = data[i] < 0 ? data[i] + 256 : data[i];
            xda ^= (idata & 0xFF);
            for (j = 0; j < 8; j++) {
                // Tests the low bit. xda stays in 0..0xFFFF, so % 2 == 1 is reliable.
                if (xda % 2 == 1) {
                    xda = xda >> 1;
                    xda = xda ^ xdapoly;
                } else {
                    xda = xda >> 1;
                }
            }
        }
        return (short) (xda & 0xFFFF);
    }

    /**
     * Runs the same CRC as CRC16_Check but returns unpadded lowercase hex. For example, a CRC of
     * 0x00A3 gives "a3".
     */
    public static String CRC16_Check_Result(byte[] data, int len) {
        int xda, xdapoly;
        int idata;
        int i, j;

        xda = 0xFFFF;
        xdapoly = 0xA001;

        for (i = 0; i < len; i++) {
            idata = data[i] < 0 ? data[i] + 256 : data[i];
            xda ^= (idata & 0xFF);
            for (j = 0; j < 8; j++) {
                if (xda % 2 == 1) {
                    xda = xda >> 1;
                    xda = xda ^ xdapoly;
                } else {
                    xda = xda >> 1;
                }
            }
        }
        return Integer.toHexString(xda & 0xffff);
    }

    /**
     * 按1.2.3.5 切割的关键字转换成16进制
     */
    public static void splishStr(String hexString) {
        List<Integer> list = new ArrayList<Integer>();
        // Reads two decimal digits per step, since i also advances at the bottom of the loop, adds
        // 1 and prints the value. "0910" prints 0x0A and then 0x0B. A non-digit pair throws
        // NumberFormatException.
        for (int i = 0; i < hexString.length() - 1; i++) {
            // 截取两个字节
            int num = Integer.parseInt(hexString.substring(i, i + 2));
            i++;
            int b = num + 1;
            System.out.println(StringUtils.algorismToHEXString(b));

        }
    }

    /**
     * 以16进制打印byte数组
     *
     * @param b
     */
    public static void printHexString(byte[] b) {
        for (int i = 0; i < b.length; i++) {
            Integer.toHexString(b[i] & 0xff).length();
        }
    }

    /**
     * int转为16进制OxXX
     *
     * @param algorism
     * @return
     */
    public static String algorismToHEXString(int algorism) {
        String result = "";
        // 先转成16进制后是不带0x
        result = Integer.toHexString(algorism);

        // Pads to an even number of digits, so 10 becomes "a", then "0a", then "0x0A". A negative
        // input gives eight two's-complement digits, so -1 becomes "0xFFFFFFFF".
        if (result.length() % 2 == 1) {
            // 奇数
            result = "0" + result;

        }
        result = "0x" + result.toUpperCase();

        return result;
    }

    /**
     * 截取字符串,从字符串A中找到B到C
     *
     * @param all      所有的字符串
     * @param startChr B
     * @param endChr   C
     * @return
     */
    public static String subString(String all, String startChr, String endChr) {
        String result = "";
        // A missing marker returns an explanatory message instead of throwing, so callers cannot
        // tell it from real content by type alone.
        if (all.indexOf(startChr) < 0) {
            return "字符串 :---->" + all + "<---- 中不存在 " + startChr + ", 无法截取目标字符串";
        }
        if (all.indexOf(endChr) < 0) {
            return "字符串 :---->" + all + "<---- 中不存在 " + endChr + ", 无法截取目标字符串";
        }
        // 算出字符串开始的位置
        int a = all.indexOf(startChr);
        int b = all.indexOf(endChr);

        // Uses the first occurrence of each marker and drops the start marker's text. For example,
        // "a[xy]b" with "[" and "]" gives "xy". If the end marker comes before the start marker,
        // substring throws StringIndexOutOfBoundsException.
        result = all.substring(a, b).substring(startChr.length());
        return result;
    }

    /**
     * 从分到元
     *
     * @param amount
     * @return
     * @throws Exception
     */
    public static String changeF2Y(Long amount) throws Exception {
        // A null amount throws NullPointerException here.
        if (!amount.toString().matches(CURRENCY_FEN_REGEX)) {
            throw new Exception("金额格式有误");
        }
        int flag = 0;
        String amString = amount.toString();
        if (amString.charAt(0) == '-') {
            flag = 1;
            amString = amString.substring(1);
        }
        StringBuffer result = new StringBuffer();
        // Worked cases: 5 gives "0.05", 45 gives "0.45", and -5 gives "-0.05" because the sign is
        // stripped first and added back at the end.
        if (amString.length() == 1) {
            result.append("0.0").append(amString);
        } else {
            if (amString.length() == 2) {
                result.append("0.").append(amString);
            } else {
                // For 123456, intString is "1234". Its digits are appended right to left with
                // commas, giving "432,1", which reverses to "1,234". The last two digits then give
                // "1,234.56".
                String intString = amString.substring(0, amString.length() - 2);
                for (int i = 1; i <= intString.length(); i++) {
                    // Inserts a comma before the 4th, 7th and so on digit counted from the right.
                    // The i != 1 test keeps a comma out of the first position.
                    if ((i - 1) % 3 == 0 && i != 1) {
                        result.append(",");
                    }
                    result.append(intString.substring(intString.length() - i, intString.length() - i + 1));
                }
                result.reverse().append(".").append(amString.substring(amString.length() - 2));
            }
        }
        if (flag == 1) {
            return "-" + result.toString();
        } else {
            return result.toString();
        }
    }

    /**
     * @param bArray
     * @return 将byte数组转换成String
     */
    public static final String bytesToHexString(byte[] bArray) {
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            // Each byte becomes two uppercase hex digits, so {0x0A, (byte)0xFF} gives "0AFF".
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * 将16进制字符串转换为byte数组
     *
     * @param hex
     * @return
     */
    public static byte[] hexStringToByte(String hex) {
        // An odd trailing character is ignored. A null input throws NullPointerException.
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            // The first character of each pair becomes the high nibble. Either case is accepted,
            // so "a5" gives 0xA5.
            result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
        }
        return result;
    }

    private static int toByte(char c) {
        // The position in the uppercase digit table, or -1 for any other character.
        byte b = (byte) "0123456789ABCDEF".indexOf(Character.toUpperCase(c));
        return b;
    }

    /**
     * 电话号码验证
     *
     * @param str
     * @return 验证通过返回true
     */
    public static boolean checkMobile(String str) {
        // matches() requires the whole string to be 11 digits: a leading 1, a second digit from 1
        // to 9, then nine more digits. A null input throws NullPointerException.
        Pattern p = Pattern.compile("1[123456789][0-9]{9}");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static int hexChar2Decimal(char hexChar) {
        // 0-9 and A-F in either case are accepted; anything else gives -1.
        hexChar = Character.toUpperCase(hexChar);
        if (hexChar >= 'A' && hexChar <= 'F') {
            return hexChar - 'A' + 10;
        } else if (hexChar >= '0' && hexChar <= '9') {
            return hexChar - '0';
        }
        return -1;
    }


}
