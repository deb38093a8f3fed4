// Stand-in for the games service's snapshot type.
package b.b.a.b.f.f;

public interface a_2 {
}
