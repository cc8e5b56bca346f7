// Plain stand-in for the VPN SDK's error type.
package e.a.i.p;

public class o extends Exception {
}
