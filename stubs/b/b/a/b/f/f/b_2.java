// Stand-in for the games service's snapshot contents type.
package b.b.a.b.f.f;

public interface b_2 {
}
