/* Stand-in for androidx.core, which no registry here serves: only the members this project calls. */
package androidx.core.view;

public interface MenuProvider {
}
