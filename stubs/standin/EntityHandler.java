// Stand-in for a Minecraft server's entities: one generic handler behind a proxy of the entity's
// interface keeps its state (type, world, location, health, effects, equipment, flags, target).
// A setX call keeps its value under X, and getX or isX reads it back; damage lowers health.
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

class EntityHandler implements InvocationHandler {
    private final Map<String, Object> state = new HashMap<>();
    private final List<PotionEffect> effects = new ArrayList<>();

    static Entity create(EntityType type, World world, Location location) {
        EntityHandler handler = new EntityHandler();
        handler.state.put("Type", type);
        handler.state.put("World", world);
        handler.state.put("Location", location);
        handler.state.put("Health", 20.0);
        handler.state.put("ActivePotionEffects", handler.effects);
        handler.state.put("Equipment", proxy(EntityEquipment.class, new EntityHandler()));
        return proxy(type.getEntityClass(), handler);
    }

    private static <T> T proxy(Class<T> type, EntityHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        switch (name) {
            case "addPotionEffect":
                // Appends even a second effect of one type and always reports true; a real server
                // keeps one effect per type.
                return effects.add((PotionEffect) args[0]);
            case "damage":
                // Subtracts the whole amount with no armour and no floor, so health can go below
                // zero; a real server stops at zero and the entity dies.
                state.put("Health", (Double) state.get("Health") - (Double) args[0]);
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return String.valueOf(state.get("Type"));
            default:
                if (name.startsWith("set")) {
                    state.put(name.substring(3), args[0]);
                    return null;
                }
                return state.get(name.substring(name.startsWith("is") ? 2 : 3));
        }
    }
}
