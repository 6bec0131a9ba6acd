// Stand-in for the Paper API.
package org.bukkit;

public enum Material {
    LAVA, MAGMA_BLOCK, CAMPFIRE, SOUL_CAMPFIRE, CACTUS, POWDER_SNOW, POINTED_DRIPSTONE, SWEET_BERRY_BUSH, WITHER_ROSE,
    FIRE, AIR, STONE, DIRT, GRASS_BLOCK, SAND, WATER;

    public boolean isSolid() {
        return switch (this) {
            case LAVA, POWDER_SNOW, SWEET_BERRY_BUSH, WITHER_ROSE, FIRE, AIR, WATER -> false;
            default -> true;
        };
    }

    public boolean isAir() {
        return this == AIR;
    }
}
