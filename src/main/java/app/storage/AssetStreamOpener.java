package app.storage;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import io.michaelrocks.libphonenumber.android.MetadataLoader;

/**
 * This class is responsible for reading files from the application assets using
 * the asset manager.
 */
public class AssetStreamOpener implements MetadataLoader {

  private final AssetManager assets;

  /**
   * The constructor
   *
   * @param assets The asset manager
   */
  public AssetStreamOpener(AssetManager assets) {
    this.assets = assets;
  }

  @Override
  public InputStream loadMetadata(String path) {
    // Strips the first character, expected to be a leading slash; an empty path throws here.
    path = path.substring(1);
    try {
      return assets.open(path);
    } catch (IOException e) { }

    // Null means the asset could not be opened.
    return null;
  }

}
