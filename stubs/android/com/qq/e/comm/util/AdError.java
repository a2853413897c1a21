/* Stand-in for the Tencent GDT ad SDK's error type: no ad service here. */
package com.qq.e.comm.util;

public class AdError {
}
