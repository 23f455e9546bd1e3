// Stand-in for the Bukkit API: see README.md.
package org.bukkit.entity;

public enum EntityType {
    BEE(Bee.class), CAVE_SPIDER(CaveSpider.class), CREEPER(Creeper.class), DROWNED(Drowned.class),
    ELDER_GUARDIAN(ElderGuardian.class), ENDER_DRAGON(EnderDragon.class), ENDERMAN(Enderman.class),
    ENDERMITE(Endermite.class), EVOKER(Evoker.class), GHAST(Ghast.class), GUARDIAN(Guardian.class),
    HOGLIN(Hoglin.class), HUSK(Husk.class), IRON_GOLEM(IronGolem.class), MAGMA_CUBE(MagmaCube.class),
    PHANTOM(Phantom.class), PIGLIN(Piglin.class), PIGLIN_BRUTE(PiglinBrute.class), PILLAGER(Pillager.class),
    PLAYER(Player.class), PRIMED_TNT(TNTPrimed.class), RAVAGER(Ravager.class), SHULKER(Shulker.class),
    SHULKER_BULLET(ShulkerBullet.class), SILVERFISH(Silverfish.class), SKELETON(Skeleton.class),
    SLIME(Slime.class), SPIDER(Spider.class), STRAY(Stray.class), VEX(Vex.class), VILLAGER(Villager.class),
    VINDICATOR(Vindicator.class), WITCH(Witch.class), WITHER(Wither.class),
    WITHER_SKELETON(WitherSkeleton.class), ZOGLIN(Zoglin.class), ZOMBIE(Zombie.class),
    ZOMBIFIED_PIGLIN(PigZombie.class);

    private final Class<? extends Entity> clazz;

    EntityType(Class<? extends Entity> clazz) {
        this.clazz = clazz;
    }

    public Class<? extends Entity> getEntityClass() {
        return clazz;
    }
}
