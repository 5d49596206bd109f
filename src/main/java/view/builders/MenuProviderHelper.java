/*
 * Offers static create and prepare menu hooks whose empty bodies never call the MenuProvider or
 * touch the menu.
 */
package view.builders;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderHelper {
    public static void invokeCreateMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }

    public static void invokePrepareMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }
}
