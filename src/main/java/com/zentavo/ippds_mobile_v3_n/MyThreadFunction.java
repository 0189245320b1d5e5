/*
 * Success and failure callbacks; AutoDetectConnectThread calls at most one, passing an empty
 * string.
 */
package com.zentavo.ippds_mobile_v3_n;

interface MyThreadFunction
{
    void runSendOK(String strParam);
    void runSendFail(String strParam);
}
