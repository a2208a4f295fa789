// Stand-in for Minecraft's server address (ServerAddress); Minecraft is not served here.
package net.minecraft;

/** method_2952 is the host, method_2954 the port. */
public record class_639(String method_2952, int method_2954) {
	/** parse: host[:port], port 25565 when none is given. */
	public static class_639 method_2950(String address) {
		int colon = address.lastIndexOf(':');
		if (colon < 0) {
			return new class_639(address, 25565);
		}
		return new class_639(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
	}
}
