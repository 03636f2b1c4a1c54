/*
 * Keeps the passed ActionResolver and two flags in static fields shared program-wide.
 */
package com.galdevo.police;

class Resolver extends StartGame {
    public static ActionResolver myActionResolver;
    public static boolean adResolved= false;
    public static boolean interstitalGone = false;
    
    public Resolver(ActionResolver res ) {
        myActionResolver = res;
    }
}
