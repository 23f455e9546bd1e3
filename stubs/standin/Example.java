// The start: plays a Minecraft server's part for ExtraHard in the stand-in server. It loads the plugin
// through plugin.yml, lets a game happen around one player, and prints what came of each event.
package standin;

import java.util.Arrays;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.ShulkerBullet;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.plugin.PluginManager;

public class Example {
    private static final StandInServer server = new StandInServer();
    private static final StandInWorld world = server.getWorld();
    private static final PluginManager events = server.getPluginManager();
    private static final Location near = new Location(4, 64, 0);

    public static void main(String[] args) throws Exception {
        server.loadPlugin();
        Player player = world.addPlayer(new Location(0, 64, 0));

        for (EntityType type : new EntityType[] {EntityType.ZOMBIE, EntityType.SKELETON, EntityType.CREEPER,
                EntityType.PILLAGER, EntityType.PIGLIN, EntityType.ZOMBIFIED_PIGLIN}) {
            happen("A " + type + " spawns", () -> world.spawnEntity(near, type));
        }
        LivingEntity elderGuardian = (LivingEntity) world.spawnEntity(near, EntityType.ELDER_GUARDIAN);
        // The death event is fired by hand on a living mob; a real server fires it only once the
        // mob has died.
        happen("An elder guardian dies", () -> events.callEvent(new EntityDeathEvent(elderGuardian)));
        LivingEntity shulker = (LivingEntity) world.spawnEntity(near, EntityType.SHULKER);
        happen("A shulker dies", () -> events.callEvent(new EntityDeathEvent(shulker)));

        happen("The player breaks a block", () -> events.callEvent(new BlockBreakEvent(player)));
        ShulkerBullet bullet = (ShulkerBullet) world.spawnEntity(new Location(1, 64, 0), EntityType.SHULKER_BULLET);
        // The hit is fired by hand; on a real server the bullet's impact fires ProjectileHitEvent
        // itself.
        happen("A shulker bullet hits the player", () -> events.callEvent(new ProjectileHitEvent(bullet, player)));
        happen("Lava hurts the player", () -> events.callEvent(new EntityDamageEvent(player, DamageCause.LAVA)));
        happen("The player drowns", () -> events.callEvent(new EntityDamageEvent(player, DamageCause.DROWNING)));

        server.disablePlugin();
    }

    private static void happen(String what, Runnable event) {
        int before = world.getEntities().size();
        event.run();
        List<Entity> entities = world.getEntities();
        System.out.println(what + ":");
        for (Entity entity : entities.subList(before, entities.size())) {
            System.out.println("  spawned " + describe(entity));
        }
        System.out.println("  player: " + describe(world.getPlayers().get(0)));
    }

    private static String describe(Entity entity) {
        StringBuilder text = new StringBuilder(entity.toString());
        if (entity instanceof LivingEntity) {
            LivingEntity living = (LivingEntity) entity;
            EntityEquipment gear = living.getEquipment();
            text.append(" health ").append(living.getHealth()).append(", gear ")
                    .append(Arrays.asList(gear.getHelmet(), gear.getChestplate(), gear.getLeggings(),
                            gear.getBoots(), gear.getItemInMainHand(), gear.getItemInOffHand()))
                    .append(", effects ").append(living.getActivePotionEffects());
        }
        if (entity instanceof Creeper) {
            text.append(", powered ").append(((Creeper) entity).isPowered());
        }
        if (entity instanceof PigZombie) {
            PigZombie pigZombie = (PigZombie) entity;
            text.append(", angry ").append(pigZombie.isAngry()).append(", target ").append(pigZombie.getTarget());
        }
        if (entity instanceof TNTPrimed) {
            text.append(", fuse ticks ").append(((TNTPrimed) entity).getFuseTicks());
        }
        return text.toString();
    }
}
