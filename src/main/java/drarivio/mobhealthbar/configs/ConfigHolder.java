/*
 * Builds the ClientConfig and its ForgeConfigSpec once, during class initialization. configure
 * runs the ClientConfig constructor on a fresh builder and returns the instance together with the
 * built spec.
 */
package drarivio.mobhealthbar.configs;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

@SuppressWarnings("all")
public final class ConfigHolder
{
	public static final ForgeConfigSpec COMMON_SPEC;
    public static final ClientConfig COMMON;
	
	static 
	{
        final Pair<ClientConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ClientConfig::new);
        COMMON = specPair.getLeft();
        COMMON_SPEC = specPair.getRight();
	}
}
