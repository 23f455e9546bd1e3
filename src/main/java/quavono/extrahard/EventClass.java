/*
 * Makes mobs tougher and adds penalties for players, all through Bukkit event handlers that the
 * server calls when the matching event fires. The spawn handler checks the new entity's type and,
 * for each listed type, gives that mob enchanted gear or long potion effects. The death and
 * projectile handlers share small helpers that spawn primed TNT, drowned or guardians at the
 * source entity's location. The block-break and damage handlers add flat extra damage to players.
 * The fields are set once in the constructor and nothing else changes between calls, so the
 * handlers run independently in any order.
 */
package quavono.extrahard;

import java.util.Comparator;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Bee;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Drowned;
import org.bukkit.entity.ElderGuardian;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Evoker;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.Hoglin;
import org.bukkit.entity.Husk;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Piglin;
import org.bukkit.entity.PiglinBrute;
import org.bukkit.entity.Pillager;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Ravager;
import org.bukkit.entity.Shulker;
import org.bukkit.entity.ShulkerBullet;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Stray;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.Vex;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Vindicator;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Zoglin;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EventClass implements Listener {

    /**
     * The owning plugin and its configuration, both assigned once in the constructor and never
     * reassigned in this class.
     */
    private ExtraHard plugin;
    private FileConfiguration config;
	
	/**
	 * The configuration object is fetched from the plugin here, once, rather than on each event.
	 */
	public EventClass(ExtraHard main) {
        plugin = main;
        config = plugin.getConfig();
	}
	
	/**
	 * EntitySpawnEvent fires for every entity that spawns, not only mobs, so each block compares
	 * the entity type before casting; a cast without that check would throw ClassCastException for
	 * other entities. The blocks are separate ifs, but an event has a single type, so at most one
	 * block runs per spawn.
	 */
	@EventHandler
	public void CreatureSpawn(EntitySpawnEvent event) {
        
        // Zombies get full iron armour with Protection III and an iron sword with Sharpness II;
        // enchantment levels passed to addEnchantment are the displayed levels, while potion
        // amplifiers below count from zero.
        if (event.getEntityType() == EntityType.ZOMBIE) {
            Zombie zombie = (Zombie)event.getEntity();

            ItemStack ironHelmet= new ItemStack(Material.IRON_HELMET);
            ironHelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
            ItemStack ironChestplate= new ItemStack(Material.IRON_CHESTPLATE);
            ironChestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
            ItemStack ironLeggins= new ItemStack(Material.IRON_LEGGINGS);
            ironLeggins.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
            ItemStack ironBoots= new ItemStack(Material.IRON_BOOTS);
            ironBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

            // Each slot receives a copy of the prepared stack made by the ItemStack copy
            // constructor, so the local stacks are not the ones worn.
            zombie.getEquipment().setHelmet(new ItemStack(ironHelmet));
            zombie.getEquipment().setChestplate(new ItemStack(ironChestplate));
            zombie.getEquipment().setLeggings(new ItemStack(ironLeggins));
            zombie.getEquipment().setBoots(new ItemStack(ironBoots));

            ItemStack sharpSword = new ItemStack(Material.IRON_SWORD);
            sharpSword.addEnchantment(Enchantment.DAMAGE_ALL, 2);
            zombie.getEquipment().setItemInMainHand(new ItemStack(sharpSword));

            // Potion durations are in ticks at 20 per second: 999999 ticks is about 50000 seconds,
            // roughly 13.9 hours, and amplifier 1 means level II.
            zombie.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 999999, 1));
            
        }

        // Husks get the same kit as zombies, with every stack rebuilt here rather than shared with
        // the zombie block.
        if (event.getEntityType() == EntityType.HUSK) {
            Husk husk = (Husk)event.getEntity();

            ItemStack ironHelmet= new ItemStack(Material.IRON_HELMET);
            ironHelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
            ItemStack ironChestplate= new ItemStack(Material.IRON_CHESTPLATE);
            ironChestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
            ItemStack ironLeggins= new ItemStack(Material.IRON_LEGGINGS);
            ironLeggins.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
            ItemStack ironBoots= new ItemStack(Material.IRON_BOOTS);
            ironBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

            husk.getEquipment().setHelmet(new ItemStack(ironHelmet));
            husk.getEquipment().setChestplate(new ItemStack(ironChestplate));
            husk.getEquipment().setLeggings(new ItemStack(ironLeggins));
            husk.getEquipment().setBoots(new ItemStack(ironBoots));

            ItemStack sharpSword = new ItemStack(Material.IRON_SWORD);
            sharpSword.addEnchantment(Enchantment.DAMAGE_ALL, 2);
            husk.getEquipment().setItemInMainHand(new ItemStack(sharpSword));

            husk.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 999999, 1));

        }

        // Skeletons get diamond armour with Protection I, a bow with Punch II and Power II, a
        // totem of undying and long Fire Resistance.
        if (event.getEntityType() == EntityType.SKELETON) {
            Skeleton skeleton = (Skeleton)event.getEntity();

            ItemStack diamHelmet= new ItemStack(Material.DIAMOND_HELMET);
            diamHelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
            ItemStack diamChestplate= new ItemStack(Material.DIAMOND_CHESTPLATE);
            diamChestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
            ItemStack diamLeggins= new ItemStack(Material.DIAMOND_LEGGINGS);
            diamLeggins.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
            ItemStack diamBoots= new ItemStack(Material.DIAMOND_BOOTS);
            diamBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

            skeleton.getEquipment().setHelmet(new ItemStack(diamHelmet));
            skeleton.getEquipment().setChestplate(new ItemStack(diamChestplate));
            skeleton.getEquipment().setLeggings(new ItemStack(diamLeggins));
            skeleton.getEquipment().setBoots(new ItemStack(diamBoots));

            ItemStack bow = new ItemStack(Material.BOW);
            bow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
            bow.addEnchantment(Enchantment.ARROW_DAMAGE, 2);
            skeleton.getEquipment().setItemInMainHand(new ItemStack(bow));
            // A totem held in a hand lets the game save its holder once from a fatal hit, so each
            // such skeleton survives one killing blow.
            ItemStack totem = new ItemStack(Material.TOTEM_OF_UNDYING);
            skeleton.getEquipment().setItemInOffHand(new ItemStack(totem));

            skeleton.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 999999, 1));

        }

        // Strays get the same kit as skeletons, built separately here.
        if (event.getEntityType() == EntityType.STRAY) {
            Stray stray = (Stray)event.getEntity();

            ItemStack diamHelmet= new ItemStack(Material.DIAMOND_HELMET);
            diamHelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
            ItemStack diamChestplate= new ItemStack(Material.DIAMOND_CHESTPLATE);
            diamChestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
            ItemStack diamLeggins= new ItemStack(Material.DIAMOND_LEGGINGS);
            diamLeggins.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
            ItemStack diamBoots= new ItemStack(Material.DIAMOND_BOOTS);
            diamBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

            stray.getEquipment().setHelmet(new ItemStack(diamHelmet));
            stray.getEquipment().setChestplate(new ItemStack(diamChestplate));
            stray.getEquipment().setLeggings(new ItemStack(diamLeggins));
            stray.getEquipment().setBoots(new ItemStack(diamBoots));

            ItemStack bow = new ItemStack(Material.BOW);
            bow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
            bow.addEnchantment(Enchantment.ARROW_DAMAGE, 2);
            stray.getEquipment().setItemInMainHand(new ItemStack(bow));
            ItemStack totem = new ItemStack(Material.TOTEM_OF_UNDYING);
            stray.getEquipment().setItemInOffHand(new ItemStack(totem));

            stray.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 999999, 1));

        }

        // Amplifier 2 gives Speed III, Strength III and Resistance III; cave spiders below get the
        // identical set.
        if (event.getEntityType() == EntityType.SPIDER) {
            Spider spider = (Spider)event.getEntity();
            spider.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 2));
            spider.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 2));
            spider.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 2));
        }

        if (event.getEntityType() == EntityType.CAVE_SPIDER) {
            CaveSpider caveSpider = (CaveSpider)event.getEntity();
            caveSpider.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 2));
            caveSpider.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 2));
            caveSpider.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 2));
        }

        // Strength amplifier 4 is Strength V; 9999999 ticks is ten times the usual duration in
        // this method, about 139 hours.
        if (event.getEntityType() == EntityType.ENDERMAN) {
            Enderman enderman = (Enderman)event.getEntity();
            enderman.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 4));
            enderman.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
        }

        // Villagers get Poison with amplifier 5, level VI, for the long duration.
        if (event.getEntityType() == EntityType.VILLAGER) {
            Villager villager = (Villager)event.getEntity();
            villager.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 999999, 5));
        }

        // Iron golems get Strength IV, Resistance III, Speed III and the instant-health effect,
        // all for about 139 hours.
        if (event.getEntityType() == EntityType.IRON_GOLEM) {
            IronGolem ironGolem = (IronGolem)event.getEntity();
            ironGolem.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 3));
            ironGolem.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 9999999, 2));
            ironGolem.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 2));
            ironGolem.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 9999999, 1));
        }

        // Bees get Resistance III and Strength III.
        if (event.getEntityType() == EntityType.BEE) {
            Bee bee = (Bee)event.getEntity();
            bee.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 9999999, 2));
            bee.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 2));
        }

        // Zombified piglins spawn already angry, with the closest player in their world as target.
        if (event.getEntityType() == EntityType.ZOMBIFIED_PIGLIN) {
            PigZombie pigZombie = (PigZombie)event.getEntity();
            // Squared distance keeps the same order as true distance without a square root:
            // players 3 and 5 blocks away score 9 and 25, so the first is chosen. With no players
            // in the world, orElse yields null.
            Player player = pigZombie.getWorld().getPlayers().stream().min(Comparator.comparingDouble(p -> p.getLocation().distanceSquared(pigZombie.getLocation()))).orElse(null);
            pigZombie.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 1));
            pigZombie.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 1));
            // When no player was found, the target passed here is null, which leaves the mob with
            // no target while setAngry still marks it angry.
            pigZombie.setTarget(player);
            pigZombie.setAngry(true);
        }

        // Piglins get gold armour with Protection II and Thorns III on every piece.
        if (event.getEntityType() == EntityType.PIGLIN) {
            Piglin piglin = (Piglin)event.getEntity();

            ItemStack golHelmet= new ItemStack(Material.GOLDEN_HELMET);
            golHelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
            golHelmet.addEnchantment(Enchantment.THORNS, 3);
            ItemStack golChestplate= new ItemStack(Material.GOLDEN_CHESTPLATE);
            golChestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
            golChestplate.addEnchantment(Enchantment.THORNS, 3);
            ItemStack golLeggins= new ItemStack(Material.GOLDEN_LEGGINGS);
            golLeggins.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
            golLeggins.addEnchantment(Enchantment.THORNS, 3);
            ItemStack golBoots= new ItemStack(Material.GOLDEN_BOOTS);
            golBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
            golBoots.addEnchantment(Enchantment.THORNS, 3);

            piglin.getEquipment().setHelmet(new ItemStack(golHelmet));
            piglin.getEquipment().setChestplate(new ItemStack(golChestplate));
            piglin.getEquipment().setLeggings(new ItemStack(golLeggins));
            piglin.getEquipment().setBoots(new ItemStack(golBoots));

            // The crossbow carries Quick Charge II and Multishot.
            ItemStack crossbow = new ItemStack(Material.CROSSBOW);
            crossbow.addEnchantment(Enchantment.QUICK_CHARGE, 2);
            crossbow.addEnchantment(Enchantment.MULTISHOT, 1);
            piglin.getEquipment().setItemInMainHand(new ItemStack(crossbow));
        }

        if (event.getEntityType() == EntityType.RAVAGER) {
            Ravager ravager = (Ravager)event.getEntity();
            ravager.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 2));
        }


        // Drowned get only gold boots and a trident; Depth Strider III on the boots speeds their
        // movement in water.
        if (event.getEntityType() == EntityType.DROWNED) {
            Drowned drowned = (Drowned)event.getEntity();

            ItemStack golBoots= new ItemStack(Material.GOLDEN_BOOTS);
            golBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
            golBoots.addEnchantment(Enchantment.DEPTH_STRIDER, 3);
            
            ItemStack tridente = new ItemStack(Material.TRIDENT);

            drowned.getEquipment().setItemInMainHand(new ItemStack(tridente));
            drowned.getEquipment().setBoots(new ItemStack(golBoots));

        }

        // The diamond sword stack is handed over directly instead of copied, since this block does
        // not reuse it.
        if (event.getEntityType() == EntityType.VEX) {
            Vex vex = (Vex)event.getEntity();
            ItemStack diamSword = new ItemStack(Material.DIAMOND_SWORD);
    
            vex.getEquipment().setItemInMainHand(diamSword);
        }

        // Witches get the instant-health effect with amplifier 2, level III.
        if (event.getEntityType() == EntityType.WITCH) {
            Witch witch = (Witch)event.getEntity();
            witch.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 999999, 2));

        }

        // A powered creeper is the charged form with a larger explosion, and invisibility hides
        // its body as well.
        if (event.getEntityType() == EntityType.CREEPER) {
            Creeper creeper = (Creeper)event.getEntity();
            creeper.setPowered(true);
            creeper.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));

        }

        // Slimes get Resistance III and Strength II; magma cubes below get the same pair.
        if (event.getEntityType() == EntityType.SLIME) {
            Slime slime = (Slime)event.getEntity();
            slime.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 2));
            slime.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 1));

        }

        if (event.getEntityType() == EntityType.MAGMA_CUBE) {
            MagmaCube magmaCube = (MagmaCube)event.getEntity();
            magmaCube.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 2));
            magmaCube.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 1));
        }

        // Wither skeletons get only leggings and boots, so their other slots keep whatever the
        // game gave them; Soul Speed II speeds walking on soul sand and soul soil.
        if (event.getEntityType() == EntityType.WITHER_SKELETON) {
            WitherSkeleton witherSkeleton = (WitherSkeleton)event.getEntity();
            
            ItemStack nethLeggins= new ItemStack(Material.NETHERITE_LEGGINGS);
            nethLeggins.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

            ItemStack nethBoots= new ItemStack(Material.NETHERITE_BOOTS);
            nethBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
            nethBoots.addEnchantment(Enchantment.SOUL_SPEED, 2);

            witherSkeleton.getEquipment().setBoots(nethBoots);
            witherSkeleton.getEquipment().setLeggings(nethLeggins);

        }

        // Phantoms get Speed III and Fire Resistance; fire resistance has no level scaling, so its
        // amplifier of 2 changes nothing.
        if (event.getEntityType() == EntityType.PHANTOM) {
            Phantom phantom = (Phantom)event.getEntity();
            phantom.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 2));
            phantom.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 2));
            
        }

        // Ghasts get Resistance III and Speed III.
        if (event.getEntityType() == EntityType.GHAST) {
            Ghast ghast = (Ghast)event.getEntity();
            ghast.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 2));
            ghast.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 2));
        }

        // Guardians get Speed II and Resistance III for about 139 hours.
        if (event.getEntityType() == EntityType.GUARDIAN) {
            Guardian guardian = (Guardian)event.getEntity();
            guardian.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 1));
            guardian.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 9999999, 2));
        }

        // Hoglins, and zoglins below, get Fire Resistance and Speed II.
        if (event.getEntityType() == EntityType.HOGLIN) {
            Hoglin hoglin = (Hoglin)event.getEntity();
            hoglin.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 1));
            hoglin.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 1));
        }

        if (event.getEntityType() == EntityType.ZOGLIN) {
            Zoglin zoglin = (Zoglin)event.getEntity();
            zoglin.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 1));
            zoglin.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 1));
        }

        // Evokers get Resistance III.
        if (event.getEntityType() == EntityType.EVOKER) {
            Evoker evoker = (Evoker)event.getEntity();
            evoker.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 2));
        }

        // Silverfish, and endermites below, get Strength V for about 139 hours.
        if (event.getEntityType() == EntityType.SILVERFISH) {
            Silverfish silverfish = (Silverfish)event.getEntity();
            silverfish.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 4));
        }

        if (event.getEntityType() == EntityType.ENDERMITE) {
            Endermite endermite = (Endermite)event.getEntity();
            endermite.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 4));
        }

        // Piglin brutes get a diamond axe with Sharpness II in the main hand.
        if (event.getEntityType() == EntityType.PIGLIN_BRUTE) {
            PiglinBrute piglinBrute = (PiglinBrute)event.getEntity();

            ItemStack sharpAxe = new ItemStack(Material.DIAMOND_AXE);
            sharpAxe.addEnchantment(Enchantment.DAMAGE_ALL, 2);

            piglinBrute.getEquipment().setItemInMainHand(new ItemStack(sharpAxe));
        }

        // Pillagers get a Quick Charge II, Multishot crossbow and spectral arrows in the off hand.
        if (event.getEntityType() == EntityType.PILLAGER) {
            Pillager pillager = (Pillager)event.getEntity();

            ItemStack crossbow = new ItemStack(Material.CROSSBOW);
            crossbow.addEnchantment(Enchantment.QUICK_CHARGE, 2);
            crossbow.addEnchantment(Enchantment.MULTISHOT, 1);

            ItemStack gArrow = new ItemStack(Material.SPECTRAL_ARROW);

            pillager.getEquipment().setItemInMainHand(crossbow);
            pillager.getEquipment().setItemInOffHand(gArrow);

        }

        // Vindicators get an unenchanted diamond axe and Speed III.
        if (event.getEntityType() == EntityType.VINDICATOR) {
            Vindicator vindicator = (Vindicator)event.getEntity();

            ItemStack diamAxe = new ItemStack(Material.DIAMOND_AXE);

            vindicator.getEquipment().setItemInMainHand(diamAxe);
            vindicator.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 2));
        }

        // The ender dragon gets Resistance IV and Speed II.
        if (event.getEntityType() == EntityType.ENDER_DRAGON) {
            EnderDragon enderDragon = (EnderDragon)event.getEntity();
            enderDragon.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 3));
            enderDragon.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 1));
        }

        // The wither gets Strength II.
        if (event.getEntityType() == EntityType.WITHER) {
            Wither wither = (Wither)event.getEntity();
            wither.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 1));
        }

        
    }

    /**
     * Extra entities appear at the dead entity's location, read when this event fires.
     */
    @EventHandler 
    public void CreatureDie(EntityDeathEvent event) {

        LivingEntity monster = event.getEntity(); //get The Killed Entity
        // An elder guardian's death calls drownedSpawn three times and guardianSpawn once, leaving
        // three drowned and one guardian where it fell.
        if(monster instanceof ElderGuardian) {
            drownedSpawn(monster);
            drownedSpawn(monster);
            drownedSpawn(monster);
            guardianSpawn(monster);
        }

        // A dying shulker leaves primed TNT behind through the shared spawnTNT helper.
        if(monster instanceof Shulker) {
            spawnTNT(monster);
        }


    }

    /**
     * The cast matches the spawned entity because PRIMED_TNT produces a TNTPrimed; the TNT appears
     * at the given entity's current location.
     */
    private void spawnTNT(Entity entity) {
        TNTPrimed tnt = (TNTPrimed) entity.getWorld().spawnEntity(entity.getLocation(), EntityType.PRIMED_TNT);
        // 60 ticks at 20 per second gives three seconds before the blast.
        tnt.setFuseTicks(60);
    }

    /**
     * Each call spawns one drowned, so repeated calls give separate mobs at the same spot.
     */
    private void drownedSpawn(Entity entity) {

        entity.getWorld().spawnEntity(entity.getLocation(), EntityType.DROWNED);
        

    }

    /**
     * Spawns one guardian at the given entity's location.
     */
    private void guardianSpawn(Entity entity) {

        entity.getWorld().spawnEntity(entity.getLocation(), EntityType.GUARDIAN);
        

    }

    /**
     * Every block break by a player costs 1 point of damage, half a heart, with no check on the
     * block broken.
     */
    @EventHandler 
    public void BrokenBlock(BlockBreakEvent event) {
        
        Player player = event.getPlayer();
        player.damage(1);
    }

    /**
     * Only shulker bullets trigger anything here; other projectiles pass through unchanged.
     */
    @EventHandler 
     public void ProjectileHit(ProjectileHitEvent event) {

        Projectile entity = event.getEntity();

        // TNT is primed where the bullet landed, whether it struck a block or an entity.
        if(entity instanceof ShulkerBullet) {
            spawnTNT(entity);

            // getHitEntity is null when the bullet hits a block, and instanceof on null is false,
            // so the cast and effect run only for a struck player.
            if(event.getHitEntity() instanceof Player) {
                Player player = (Player) event.getHitEntity();
                // 60 ticks is three seconds of blindness, and amplifier 1 is level II.
                player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 1));
            }
        }


     }


     /**
      * Adds 2 extra damage, one heart, whenever a player takes lava or drowning damage, on top of
      * the event's own damage, which this method leaves unchanged.
      */
     @EventHandler
     public void LavaKiller(EntityDamageEvent event)
     {
         // The entity type is checked before casting, since mobs take lava damage too.
         if (event.getCause() == DamageCause.LAVA && event.getEntityType() == EntityType.PLAYER)
         {
             Player player = (Player) event.getEntity();
             player.damage(2);
         }

        // A single event has one cause, so at most one of these two branches runs per event.
        if (event.getCause() == DamageCause.DROWNING && event.getEntityType() == EntityType.PLAYER)
         {
             Player player = (Player) event.getEntity();
             player.damage(2);
         }

     }


}
