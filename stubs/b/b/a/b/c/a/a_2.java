// Stand-in for an API of the games service: it gives the scopes that it implies.
package b.b.a.b.c.a;

import java.util.Arrays;
import java.util.List;

public final class a_2 {

    /** Gives the scopes that the API implies with its options. */
    public interface ScopeSource {
        List<String> a(Object options);
    }

    public final ScopeSource a_5;

    public a_2(String... impliedScopes) {
        List<String> scopes = Arrays.asList(impliedScopes);
        this.a_5 = options -> scopes;
    }
}
