// Stand-in for the Paper API.
package org.bukkit.block;

public enum Biome {
    OCEAN, DEEP_OCEAN, COLD_OCEAN, FROZEN_OCEAN, DEEP_COLD_OCEAN, DEEP_FROZEN_OCEAN, DEEP_LUKEWARM_OCEAN, WARM_OCEAN, PLAINS
}
