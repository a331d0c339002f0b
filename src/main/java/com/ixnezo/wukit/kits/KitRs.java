/*
 * Defines the integer result codes the kit's API methods return, and translates the native
 * library's return and error codes into them. OK is zero and every failure code is negative, while
 * TRUE is the only positive constant. Both mappers start from FAIL and overwrite it only for the
 * codes they list.
 */
package com.ixnezo.wukit.kits;

public class KitRs {

    public static final int OK = 0;// 操作成功
    public static final int FAIL = -1;// 操作失败
    public static final int NOT_SUPPORT = -2;// 目标不支持
    public static final int EXIST = -3;// 已存在
    public static final int INNER = -4;// 程序内部错误
    public static final int NOT_FOUND = -5;// 未找到
    public static final int WIFI_DISABLED = -6;// WIFI没打开
    public static final int SSID_EMPTY = -7;// 网络名称为空
    public static final int CONFIG_FREQ = -8;// 配置太频繁
    public static final int OVERTIME = -9;// 操作超时
    public static final int PROCESSING = -10;// 正在处理
    public static final int NET = -11;// 网络错误
    public static final int NOT_INIT = -12;// 未初始化
    public static final int NOT_LOGIN = -13;// 未登录
    public static final int OFF_LINE = -14;// 设备离线
    public static final int PARAM_INVALID = -15;// 参数非法
    public static final int BAD_SN = -16;// 无效SN
    public static final int BAD_NICKNAME = -17;// 无效昵称
    public static final int BAD_PASSWD = -18;// 无效密码
    public static final int BAD_PHONE_NUM = -19;// 无效手机号
    public static final int SERVER_BUSY = -20;// 服务器忙
    public static final int CLONE = -21;// 克隆


    /**
     * FALSE shares the value 0 with OK, so a zero result reads as success or as false depending on
     * the method that returned it.
     */
    public static final int FALSE = OK;// 不为真
    public static final int TRUE = 1; // 为真

    // 将底层库的返回码转换为 KitRs 返回码
    public static int clibRsMap(int rs)
    {
        // Any native return code not matched below stays FAIL; for example rs 2 becomes NOT_FOUND
        // (-5) while rs 3 becomes FAIL (-1).
        int res = FAIL;
        switch (rs)
        {
            case 0:
                res = OK;
                break;
            case 2:
                res = NOT_FOUND;
                break;
            case 1:
                res = EXIST;
                break;
            case -3:
                res = NOT_SUPPORT;
                break;
            case -2:
                res = NOT_INIT;
                break;
            case -4:
                res = NOT_LOGIN;
                break;
            case 4:
                res = OFF_LINE;
                break;
            case -5:
                res = PARAM_INVALID;
                break;

        }
        return res;
    }

    // 将底层库的错误码转换为 KitRs 返回码
    public static int clibErrMap(int err)
    {
        // Error codes use their own numbering. err 8 maps to NET (-11), and err 7 maps to EXIST,
        // the same result clibRsMap gives for rs 1. Unlisted codes such as 2 become FAIL.
        int res = FAIL;
        switch (err)
        {
            case 0:
                res = OK;
                break;
            case 8:
                res = NET;
                break;
            case 1:
                res = BAD_SN;
                break;
            case 3:
                res = BAD_PASSWD;
                break;
            case 4:
                res = BAD_PHONE_NUM;
                break;
            case 7:
                res = EXIST;
                break;
            case 9:
                res = SERVER_BUSY;
                break;
            case 13:
                res = OFF_LINE;
                break;
            case 14:
                res = CLONE;
                break;
        }

        return res;
    }
}
