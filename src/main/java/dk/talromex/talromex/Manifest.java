package dk.talromex.talromex;

/**
 Automatically generated file. DO NOT MODIFY
*/

public final class Manifest {
  public static final class permission {
    /**
     * Generated; the name is prefixed with the application id.
     */
    public static final String C2D_MESSAGE="com.amovens.pruebandroid.C2D_MESSAGE";
  }
}
