package com.tormedor.datatrans;

public class JavaTool {
    /**
     * 判断String类型的字符串是否是数字
     */
    public static boolean isNumber(String str) {
        if (str == null) return false;

        // Accepts ".5" and "-2e3"; rejects "1." and uppercase "E".
        return str.matches("^[-+]?\\d*\\.?\\d+(e[-+]?\\d+)?$");
    }

    public static void log(Object o) {
        System.out.println("kk  "+o);
    }


}
