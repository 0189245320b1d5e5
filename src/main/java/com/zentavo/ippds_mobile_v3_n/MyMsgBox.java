/*
 * Three callbacks, one per button outcome: positive, negative, cancel.
 */
package com.zentavo.ippds_mobile_v3_n;

interface MyMsgBox
{
    void runPositive();
    void runNegative();
    void runCancel();
}
