// Plain stand-in for the VPN SDK's callback: a(error) on failure, b(result) on success.
package e.a.i.m;

public interface b<T> {

    void a(e.a.i.p.o error);

    void b(T result);
}
