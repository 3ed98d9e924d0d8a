/*
 * Base for the spell books. Its constructor calls addRecipe before any subclass field is set, and
 * the player listener calls the two interact hooks, which do nothing unless a subclass overrides
 * them.
 */
package synotia.SpoutSpellBook.Book;

import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.material.item.GenericCustomItem;

public abstract class BookItem extends GenericCustomItem
{
    public BookItem(Plugin plugin, String name, String texture) {
        super(plugin, name, texture);
        addRecipe();
    }

    protected abstract void addRecipe();
    
    public void onPlayerInteract(PlayerInteractEvent event) {}
    public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {}
}
