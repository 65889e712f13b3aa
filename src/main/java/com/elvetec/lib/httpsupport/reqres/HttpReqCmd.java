/*
 * Declares an empty class with no fields or methods.
 */
package com.elvetec.lib.httpsupport.reqres;

public class HttpReqCmd {
}
