package welnevia.prince.wall.street.run;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
