package dk.talromex.talromex.utils;

import com.google.android.gms.tagmanager.ContainerHolder;

/**
 * Keeps the Tag Manager container holder that the application loaded, for the whole process.
 */
public class ContainerHolderSingleton {

    private static ContainerHolder containerHolder;

    private ContainerHolderSingleton() {
    }

    public static void setContainerHolder(ContainerHolder holder) {
        containerHolder = holder;
    }
}
