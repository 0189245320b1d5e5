/*
 * The same three callbacks as MyMsgBox, each receiving a string parameter.
 */
package com.zentavo.ippds_mobile_v3_n;

interface MyMsgBoxParam
{
    void runPositive(String strParam);
    void runNegative(String strParam);
    void runCancel(String strParam);
}
