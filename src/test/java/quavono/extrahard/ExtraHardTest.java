package quavono.extrahard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import org.bukkit.Location;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.ShulkerBullet;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.EntityEquipment;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.StandInServer;
import standin.StandInWorld;

class ExtraHardTest {
    /**
     * Mobs spawn here, 5 blocks along x from the setup player; a distanceSquared of 0 against this
     * spot means an entity sits exactly on it.
     */
    private final Location here = new Location(5, 64, 0);
    private StandInServer server;
    private StandInWorld world;
    private Player player;

    /**
     * Runs before every test, so each test starts with a new server, a freshly loaded plugin and
     * one player with 20 health and no effects; no state carries over between tests.
     */
    @BeforeEach
    void loadPluginAsTheExampleDoes() throws Exception {
        server = new StandInServer();
        server.loadPlugin();
        world = server.getWorld();
        player = world.addPlayer(new Location(0, 64, 0));
    }

    @Test
    void enableAndDisableLogTheirLines() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        // This only sees the plugin's lines if the plugin logs through the logger of this name;
        // the handler must be attached before loading to catch the enable line.
        Logger logger = Logger.getLogger("ExtraHard");
        logger.addHandler(handler);
        // A second server is needed because the setup server's plugin was already enabled before
        // the handler existed.
        StandInServer other = new StandInServer();
        other.loadPlugin();
        other.disablePlugin();
        // StreamHandler buffers its output, so flush must run before the stream is read; removing
        // the handler first keeps other tests from writing into this stream.
        logger.removeHandler(handler);
        handler.flush();
        // (?s) lets .* span line breaks, so other lines may come before either message, but each
        // message must be followed by \n and the disable line must end the output.
        assertTrue(log.toString().matches("(?s).*INFO: Extrahard difficulty active\n.*INFO: Extrahard difficulty successfully off\n"));
    }

    @Test
    void namedMobsSpawnWithExactlyTheGearAndEffectsOfTheirBranch() {
        LivingEntity zombie = spawn(EntityType.ZOMBIE);
        assertEquals("[" + armour("IRON", "{PROTECTION_ENVIRONMENTAL=3}") + ", IRON_SWORD{DAMAGE_ALL=2}, null]",
                gear(zombie));
        // Reads as effect type, 999999 ticks of duration and amplifier 1 in the stub
        // PotionEffect's text.
        assertEquals("[FIRE_RESISTANCE:999999t-x1]", zombie.getActivePotionEffects().toString());

        LivingEntity skeleton = spawn(EntityType.SKELETON);
        // ItemStack keeps enchantments in insertion order, so {ARROW_KNOCKBACK=2, ARROW_DAMAGE=2}
        // also pins the order in which they were added.
        assertEquals("[" + armour("DIAMOND", "{PROTECTION_ENVIRONMENTAL=1}")
                + ", BOW{ARROW_KNOCKBACK=2, ARROW_DAMAGE=2}, TOTEM_OF_UNDYING]", gear(skeleton));
        assertEquals("[FIRE_RESISTANCE:999999t-x1]", skeleton.getActivePotionEffects().toString());

        Creeper creeper = (Creeper) spawn(EntityType.CREEPER);
        assertTrue(creeper.isPowered());
        assertEquals("[INVISIBILITY:999999t-x1]", creeper.getActivePotionEffects().toString());

        // Only the two hands are expected to be filled, and the empty effect list shows no effect
        // is added.
        LivingEntity pillager = spawn(EntityType.PILLAGER);
        assertEquals("[null, null, null, null, CROSSBOW{QUICK_CHARGE=2, MULTISHOT=1}, SPECTRAL_ARROW]",
                gear(pillager));
        assertEquals("[]", pillager.getActivePotionEffects().toString());
    }

    @Test
    void aPiglinSpawnsInGoldenArmourWithItsCrossbow() {
        assertEquals("[" + armour("GOLDEN", "{PROTECTION_ENVIRONMENTAL=2, THORNS=3}")
                + ", CROSSBOW{QUICK_CHARGE=2, MULTISHOT=1}, null]", gear(spawn(EntityType.PIGLIN)));
    }

    @Test
    void aZombifiedPiglinSpawnsAngryAtTheNearestPlayer() {
        // At (6, 64, 0) this player is 1 block from the spawn point, against 5 for the setup
        // player, so it is the nearest.
        Player nearer = world.addPlayer(new Location(6, 64, 0));
        PigZombie pigZombie = (PigZombie) spawn(EntityType.ZOMBIFIED_PIGLIN);

        assertSame(nearer, pigZombie.getTarget());
        assertTrue(pigZombie.isAngry());
        assertEquals("[DAMAGE_RESISTANCE:999999t-x1, SPEED:999999t-x1]", pigZombie.getActivePotionEffects().toString());
    }

    @Test
    void aZombifiedPiglinSpawnsAngryWithNoTargetWhenNoPlayerIsInItsWorld() throws Exception {
        // No player is ever added to this server, so there is nobody to target, yet anger and
        // effects are still expected.
        StandInServer empty = new StandInServer();
        empty.loadPlugin();
        PigZombie pigZombie = (PigZombie) empty.getWorld().spawnEntity(here, EntityType.ZOMBIFIED_PIGLIN);

        assertNull(pigZombie.getTarget());
        assertTrue(pigZombie.isAngry());
        assertEquals("[DAMAGE_RESISTANCE:999999t-x1, SPEED:999999t-x1]", pigZombie.getActivePotionEffects().toString());
    }

    @Test
    void aMobTypeThatNoBranchNamesStaysBare() {
        LivingEntity elderGuardian = spawn(EntityType.ELDER_GUARDIAN);
        assertEquals("[null, null, null, null, null, null]", gear(elderGuardian));
        assertEquals("[]", elderGuardian.getActivePotionEffects().toString());
    }

    @Test
    void anElderGuardianDiesIntoThreeDrownedAndAGuardianThatSpawnHarder() {
        // The elder guardian is spawned while the argument is built, before spawnedBy counts, so
        // the result holds only what its death added.
        List<Entity> spawned = spawnedBy(new EntityDeathEvent(spawn(EntityType.ELDER_GUARDIAN)));

        assertEquals("[DROWNED, DROWNED, DROWNED, GUARDIAN]", spawned.toString());
        for (Entity entity : spawned) {
            assertEquals(0, entity.getLocation().distanceSquared(here));
        }
        // Only the first drowned's gear is checked.
        assertEquals("[null, null, null, GOLDEN_BOOTS{PROTECTION_ENVIRONMENTAL=2, DEPTH_STRIDER=3}, TRIDENT, null]",
                gear((LivingEntity) spawned.get(0)));
        // The guardian's duration of 9999999 ticks has one digit more than the spawn effects'
        // 999999, and x2 is amplifier 2.
        assertEquals("[SPEED:9999999t-x1, DAMAGE_RESISTANCE:9999999t-x2]",
                ((LivingEntity) spawned.get(3)).getActivePotionEffects().toString());
    }

    @Test
    void aGuardianThatIsNotAnElderSpawnsNothingWhenItDies() {
        assertEquals("[]", spawnedBy(new EntityDeathEvent(spawn(EntityType.GUARDIAN))).toString());
    }

    @Test
    void aShulkerDiesIntoPrimedTnt() {
        assertPrimedTntAt(here, spawnedBy(new EntityDeathEvent(spawn(EntityType.SHULKER))));
    }

    @Test
    void breakingABlockCostsThePlayerOneHealth() {
        server.getPluginManager().callEvent(new BlockBreakEvent(player));
        assertEquals(19.0, player.getHealth());
    }

    @Test
    void aShulkerBulletLeavesPrimedTntAndBlindsThePlayerItHits() {
        // Landing at (1, 64, 0), away from the mob spawn spot, so the position check proves the
        // TNT follows the bullet.
        Location landing = new Location(1, 64, 0);
        ShulkerBullet bullet = (ShulkerBullet) world.spawnEntity(landing, EntityType.SHULKER_BULLET);

        assertPrimedTntAt(landing, spawnedBy(new ProjectileHitEvent(bullet, player)));
        // 60 ticks of blindness at amplifier 1.
        assertEquals("[BLINDNESS:60t-x1]", player.getActivePotionEffects().toString());
    }

    @Test
    void aShulkerBulletThatHitsNoPlayerLeavesTntAndBlindsNobody() {
        LivingEntity zombie = spawn(EntityType.ZOMBIE);
        ShulkerBullet bullet = (ShulkerBullet) world.spawnEntity(here, EntityType.SHULKER_BULLET);

        // The zombie keeps only its spawn effect and the player, not hit, stays without effects,
        // so the hit blinds nobody.
        assertPrimedTntAt(here, spawnedBy(new ProjectileHitEvent(bullet, zombie)));
        assertEquals("[FIRE_RESISTANCE:999999t-x1]", zombie.getActivePotionEffects().toString());
        assertEquals("[]", player.getActivePotionEffects().toString());
    }

    @Test
    void lavaAndDrowningHurtAPlayerTwoMore() {
        server.getPluginManager().callEvent(new EntityDamageEvent(player, DamageCause.LAVA));
        // The stub event carries no amount and only damage calls lower health, so each drop comes
        // from the plugin: 20 to 18 after lava, 18 to 16 after drowning.
        assertEquals(18.0, player.getHealth());
        server.getPluginManager().callEvent(new EntityDamageEvent(player, DamageCause.DROWNING));
        assertEquals(16.0, player.getHealth());
    }

    @Test
    void otherDamageToAPlayerAndLavaToAMobAddNothing() {
        LivingEntity zombie = spawn(EntityType.ZOMBIE);
        server.getPluginManager().callEvent(new EntityDamageEvent(player, DamageCause.FALL));
        server.getPluginManager().callEvent(new EntityDamageEvent(zombie, DamageCause.LAVA));
        // Both stay at the starting 20.0: fall damage to a player and lava on a mob add nothing.
        assertEquals(20.0, player.getHealth());
        assertEquals(20.0, zombie.getHealth());
    }

    private LivingEntity spawn(EntityType type) {
        return (LivingEntity) world.spawnEntity(here, type);
    }

    /**
     * Returns the entities added while the event ran as the tail of the world's list past the
     * earlier count, which assumes new entities are appended at the end; the result is a subList
     * view of that list.
     */
    private List<Entity> spawnedBy(Event event) {
        int before = world.getEntities().size();
        server.getPluginManager().callEvent(event);
        List<Entity> entities = world.getEntities();
        return entities.subList(before, entities.size());
    }

    /**
     * Expects exactly one new entity, primed TNT with a 60-tick fuse, at the given spot.
     */
    private static void assertPrimedTntAt(Location location, List<Entity> spawned) {
        assertEquals("[PRIMED_TNT]", spawned.toString());
        assertEquals(60, ((TNTPrimed) spawned.get(0)).getFuseTicks());
        assertEquals(0, spawned.get(0).getLocation().distanceSquared(location));
    }

    /**
     * Builds the four armour slots' expected text, e.g. armour("IRON", "{X=1}") gives
     * IRON_HELMET{X=1}, IRON_CHESTPLATE{X=1}, IRON_LEGGINGS{X=1}, IRON_BOOTS{X=1}.
     */
    private static String armour(String material, String enchantments) {
        return material + "_HELMET" + enchantments + ", " + material + "_CHESTPLATE" + enchantments + ", "
                + material + "_LEGGINGS" + enchantments + ", " + material + "_BOOTS" + enchantments;
    }

    /**
     * Lists the six slots in fixed order, helmet to off hand, so an unset slot shows as null in
     * its place.
     */
    private static String gear(LivingEntity entity) {
        EntityEquipment equipment = entity.getEquipment();
        return Arrays.asList(equipment.getHelmet(), equipment.getChestplate(), equipment.getLeggings(),
                equipment.getBoots(), equipment.getItemInMainHand(), equipment.getItemInOffHand()).toString();
    }
}
