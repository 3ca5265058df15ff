// Stand-in for the Stetho debug bridge (not served): see Stetho.java.
package com.facebook.stetho;

public interface DumperPluginsProvider {}
