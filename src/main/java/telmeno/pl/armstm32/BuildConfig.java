package telmeno.pl.armstm32;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
