// Stand-in for Fabric Loader's client launcher: it reads every fabric.mod.json on the class path, applies
// their mixin configs through sponge-mixin, calls each client entrypoint, then runs Minecraft's main, all
// through this class loader, which passes the classes through the mixin transformer.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class KnotClient extends ClassLoader {
	/** Classes shared with the launcher, taken from the parent untransformed. */
	private static final String SHARED =
			"(java|javax|jdk|sun|org\\.spongepowered|org\\.objectweb|com\\.google|org\\.slf4j|net\\.fabricmc)\\..*";
	/** Mixin boots once per JVM: every launch after the first reuses its transformer. */
	private static IMixinTransformer transformer;

	private KnotClient() {
		super(KnotClient.class.getClassLoader());
	}

	public static void main(String[] args) throws Exception {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(KnotClient.class.getClassLoader().getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				mods.add(new JsonParser().parse(reader).getAsJsonObject());
			}
		}
		if (transformer == null) {
			MixinBootstrap.init();
			for (JsonObject mod : mods) {
				for (JsonElement config : list(mod, "mixins")) {
					Mixins.addConfiguration(config.getAsString());
				}
			}
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			transformer = MixinService.transformerFactory.createTransformer();
		}
		KnotClient loader = new KnotClient();
		for (JsonObject mod : mods) {
			for (JsonElement entrypoint : list(mod.getAsJsonObject("entrypoints"), "client")) {
				// Client entrypoints run here, before Minecraft's main; Fabric Loader instead
				// calls them from inside the client's own startup.
				Class<?> type = loader.loadClass(entrypoint.getAsString());
				((ClientModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeClient();
			}
		}
		loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	private static Iterable<JsonElement> list(JsonObject object, String key) {
		return object != null && object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) {
				return loaded;
			}
			if (name.matches(SHARED)) {
				return super.loadClass(name, resolve);
			}
			try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
				if (in == null) {
					throw new ClassNotFoundException(name);
				}
				byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}
}
