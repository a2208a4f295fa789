// Stand-in for Fabric Loader's side annotation; the loader is not served here.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
