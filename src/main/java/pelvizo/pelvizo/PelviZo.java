/*
 * Adds an "Orb of Random" slime ball that can be crafted or given by command; right-clicking it
 * uses one up and drops a random item at the player's feet. onEnable writes and reads
 * PelviZoConfig into fields: the enchant limit and the black and white lists split into tokens. It
 * then registers the recipe, this class as a listener, and an OrbHandler. clickEvent recognises an
 * orb by comparing it with getItem and calls giveItem. giveItem calls chooseItem, which draws a
 * random Material, filters it through isIllegal and the list modes, sizes the stack and adds
 * random enchantments from per-category arrays. The fields filled in onEnable and the shared
 * Random are read by every later draw, so onEnable must have run before any orb is used.
 */
package pelvizo.pelvizo;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

import pelvizo.pelvizo.files.PelviZoConfig;
import pelvizo.pelvizo.handlers.OrbHandler;

/**
 * The class is both the plugin and its own event listener; registerEvents(this, this) in onEnable
 * is what makes clickEvent receive interact events.
 */
public final class PelviZo extends JavaPlugin implements Listener {

    /**
     * The configured enchant limit feeds the formula in chooseItem, and is the most enchantments a
     * reward can be given.
     */
    int maxEnchants;

    /**
     * Raw "Blacklist" and "Whitelist" strings as read from PelviZoConfig, kept only so onEnable
     * can log them; the arrays below hold the same text split into tokens.
     */
    String blacklistString;
    String whitelistString;

    /**
     * Filled only in onEnable and null before it. onBlacklist compares each token with a
     * material's translation key, ignoring case. whitelistChoose puts "minecraft:" in front of a
     * token and resolves it as a material name, so the two lists expect entries written in
     * different forms.
     */
    String[] blackList;
    String[] whiteList;

    /**
     * One generator shared by every draw: the material, stack size, enchantment count, enchantment
     * choice and level all come from it.
     */
    Random r = new Random();

    /**
     * Order matters here: each file is written with its defaults before any value is read, and the
     * listener is registered last, after the list fields are set, so no orb click can see them
     * unset.
     */
    @Override
    public void onEnable() {
        Bukkit.getLogger().info("Hello World from Random Orb");

        //config.yml
        getConfig().options().copyDefaults();
        // Writes the bundled config.yml to the plugin folder only when no copy exists there yet,
        // so an existing file keeps its edits.
        saveDefaultConfig();

        //PelviZoConfig.yml
        PelviZoConfig.setup();
        // addDefault only registers fallbacks. copyDefaults(true) followed by save writes any keys
        // missing from PelviZoConfig.yml into the file.
        PelviZoConfig.get().addDefault("Maximum number of enchants", 4);
        PelviZoConfig.get().addDefault("Enable Blacklist", false);
        PelviZoConfig.get().addDefault("Enable Whitelist", false);
        PelviZoConfig.get().addDefault("Blacklist", "");
        PelviZoConfig.get().addDefault("Whitelist", "");
        PelviZoConfig.get().options().copyDefaults(true);
        PelviZoConfig.save();

        //Report the configured list mode
        if(PelviZoConfig.get().getBoolean("Enable Blacklist") && !PelviZoConfig.get().getBoolean("Enable Whitelist")){
            Bukkit.getLogger().info("PelviZo set to \"Enable Blacklist\"");
        } else if(!PelviZoConfig.get().getBoolean("Enable Blacklist") && PelviZoConfig.get().getBoolean("Enable Whitelist")){
            Bukkit.getLogger().info("PelviZo set to \"Enable Whitelist\"");
        } else if(!PelviZoConfig.get().getBoolean("Enable Blacklist") && !PelviZoConfig.get().getBoolean("Enable Whitelist")){
            Bukkit.getLogger().info("PelviZo set to \"Default\"");
        } else {
            Bukkit.getLogger().info("Config for PelviZo is incorrect. Please select only 1 of the options to be true, or set both to false.");
        }

        //Enchant limit and blacklist
        maxEnchants = PelviZoConfig.get().getInt("Maximum number of enchants");

        blacklistString = PelviZoConfig.get().getString("Blacklist");
        // split(" ") breaks only on single spaces, so two spaces in a row leave an empty token
        // between them; trailing empty tokens are dropped by split.
        blackList = blacklistString.split(" ");

        // Logs the raw string and then each token on its own line, so an admin can see exactly how
        // the entries were split.
        Bukkit.getLogger().info(blacklistString);
        for(String item : blackList){
            Bukkit.getLogger().info(item);
        }

        //Whitelist
        whitelistString = PelviZoConfig.get().getString("Whitelist");
        whiteList = whitelistString.split(" ");

        Bukkit.getLogger().info(whitelistString);
        for(String item : whiteList){
            Bukkit.getLogger().info(item);
        }

        //Orb Recipe
        Bukkit.addRecipe(getRecipe());

        //Running all the events
        Bukkit.getPluginManager().registerEvents(this, this);
        new OrbHandler(this);
    }

    @Override
    public void onDisable() {
        Bukkit.getLogger().info("Shutting Down Random Orb");
    }

    //Crafting recipe
    public ShapedRecipe getRecipe() {
        // The crafted result is a copy of the same named slime ball that getItem builds, so
        // crafted orbs pass the name check in clickEvent.
        ItemStack item = new ItemStack(getItem());
        NamespacedKey key = new NamespacedKey(this, "random_orb");
        ShapedRecipe recipe = new ShapedRecipe(key, item);
        // A plus shape with a netherite scrap in the centre and diamonds above, below, left and
        // right of it; the spaces leave the four corners empty.
        recipe.shape(" D ","DND"," D ");
        recipe.setIngredient('D', Material.DIAMOND);
        recipe.setIngredient('N', Material.NETHERITE_SCRAP);
        return recipe;
    }

    //Command
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only the label "pelvizo" (any case) is handled. Returning false for any other label lets
        // Bukkit answer with the command's usage text.
        if(label.equalsIgnoreCase("pelvizo")){
            if(sender instanceof Player) {
                Player player = (Player)sender;
                // firstEmpty returns -1 when no slot is empty. The orb is then dropped naturally
                // at the player's location, so it is not lost when the inventory is full.
                if(player.getInventory().firstEmpty() == -1){
                    Location loc = player.getLocation();
                    World world = player.getWorld();
                    world.dropItemNaturally(loc, getItem());
                } else {
                    player.getInventory().addItem(getItem());
                }
            } else{
                // Console and other non-player senders get only this message, and the method still
                // returns true, so no usage text follows.
                sender.sendMessage(ChatColor.BLACK + "You Cannot Run This Command");
            }
            return true;
        }
        return false;
    }

    /**
     * Builds a fresh stack on each call. clickEvent compares a held item's display name with this
     * one, so any change to the name or colours here also changes which items already handed out
     * still count as orbs.
     */
    public ItemStack getItem(){
        ItemStack item = new ItemStack(Material.SLIME_BALL);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Orb of Random");

        item.setItemMeta(meta);
        return item;
    }

    //Orb Functionality
    @EventHandler
    public void clickEvent(PlayerInteractEvent event){

        // The orb is recognised by material plus the exact formatted display name, colour codes
        // included, so any slime ball carrying that name counts. The material check runs first, so
        // item meta is only read for slime balls. A click fires once for each hand, and only the
        // main hand's counts.
        if(event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.SLIME_BALL) && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasDisplayName() && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals(getItem().getItemMeta().getDisplayName()) && event.getAction().isRightClick() && event.getHand() == EquipmentSlot.HAND){
            giveItem(event.getPlayer());
            // Runs after the drop and takes one from the held stack, so a stack of orbs is spent
            // one per click.
            event.getPlayer().getInventory().getItemInMainHand().subtract(1);
        }

    }

    /**
     * Returns the reward stack, which may be one AIR. Draws one material uniformly from every
     * Material constant and then branches on the filters in a fixed order: illegal first, then
     * whitelist, then blacklist, then the normal legal path.
     */
    private ItemStack chooseItem(){

        // values() includes legacy and technical materials, which isIllegal filters out.
        Material[] items = Material.values();
        int pos = r.nextInt(items.length);
        Material randomChosenItem = items[pos];

        ItemStack randItem;

        // The illegal test comes before the list modes, so even with the whitelist enabled an
        // illegal first draw gives AIR instead of a whitelist pick.
        if(isIllegal(randomChosenItem)){
            randItem = new ItemStack(Material.AIR,1);
            //Illegal Items

        } else if (PelviZoConfig.get().getBoolean("Enable Whitelist")) {
            // The drawn material is only used for the illegal test here. The whitelist pick gets
            // no enchantments and is checked neither by isIllegal nor against the blacklist.
            randItem = whitelistChoose();
            //Whitelist

        } else if(PelviZoConfig.get().getBoolean("Enable Blacklist") && onBlacklist(randomChosenItem)){
            // Draws again by calling itself, so each blacklisted draw adds one stack frame until a
            // material off the blacklist comes up.
            randItem = chooseItem();
            //Blacklist

        } else {

            //Legal Items
            randItem = new ItemStack(items[pos],(r.nextInt(items[pos].getMaxStackSize()))/4 +1);

            // Draws 0 to maxEnchants+4 and then subtracts 4, so most draws fall to zero after
            // clamping. With maxEnchants 4, nextInt(9) gives 0..8 and then -4..4, so the item gets
            // no enchantment 5 times in 9 and 1, 2, 3 or 4 enchantments once in 9 each. The most
            // possible is maxEnchants. nextInt needs a positive bound, so the configured maximum
            // must be above -5.
            int enchantCount = r.nextInt(maxEnchants + 5);
            // Shifts the draw down so that only the top part of the range gives a positive count;
            // the clamp below turns the rest into zero.
            enchantCount = enchantCount - 4;

            if (enchantCount < 0){
                enchantCount = 0;
            }

            // Each pass picks one enchantment from the first category the material matches, tested
            // in the order below. Picking an enchantment that is already on the item sets its
            // level again, so enchantCount is an upper bound on distinct enchantments. A material
            // that matches no category, such as a plain block, passes through the loop unchanged.
            for (int i = 1; i <= enchantCount; i++){

                if (isTools(randomChosenItem)){
                    Enchantment enchant = toolEnchantment()[r.nextInt(toolEnchantment().length)];

                    // The level is uniform from 1 to the enchantment's maximum; with a maximum of
                    // 5, nextInt(5) gives 0..4, and adding 1 gives 1..5.
                    randItem.addEnchantment(enchant,(r.nextInt(enchant.getMaxLevel()))+1);

                } else if (isArmorHelmet(randomChosenItem)){
                    Enchantment enchant = ArmorEnchantmentHelmet()[r.nextInt(ArmorEnchantmentHelmet().length)];

                    randItem.addEnchantment(enchant,(r.nextInt(enchant.getMaxLevel()))+1);

                } else if (isArmorChestplate(randomChosenItem)){
                    Enchantment enchant = ArmorEnchantmentChestplate()[r.nextInt(ArmorEnchantmentChestplate().length)];

                    randItem.addEnchantment(enchant,(r.nextInt(enchant.getMaxLevel()))+1);

                } else if (isArmorLeggings(randomChosenItem)){
                    Enchantment enchant = ArmorEnchantmentLeggings()[r.nextInt(ArmorEnchantmentLeggings().length)];

                    randItem.addEnchantment(enchant,(r.nextInt(enchant.getMaxLevel()))+1);

                } else if (isArmorBoots(randomChosenItem)){
                    Enchantment enchant = ArmorEnchantmentBoots()[r.nextInt(ArmorEnchantmentBoots().length)];

                    randItem.addEnchantment(enchant,(r.nextInt(enchant.getMaxLevel()))+1);

                } else if (isSwords(randomChosenItem)){
                    Enchantment enchant = SwordEnchantments()[r.nextInt(SwordEnchantments().length)];

                    randItem.addEnchantment(enchant,(r.nextInt(enchant.getMaxLevel()))+1);

                } else if (isBow(randomChosenItem)){
                    Enchantment enchant = BowEnchantments()[r.nextInt(BowEnchantments().length)];

                    randItem.addEnchantment(enchant,(r.nextInt(enchant.getMaxLevel()))+1);

                } else if (isCrossBow(randomChosenItem)){
                    Enchantment enchant = CrossBowEnchantments()[r.nextInt(CrossBowEnchantments().length)];

                    randItem.addEnchantment(enchant,(r.nextInt(enchant.getMaxLevel()))+1);

                } else if (isTrident(randomChosenItem)){
                    Enchantment enchant = TridentEnchantments()[r.nextInt(TridentEnchantments().length)];

                    randItem.addEnchantment(enchant,(r.nextInt(enchant.getMaxLevel()))+1);

                } else if (isFishingRod(randomChosenItem)){
                    Enchantment enchant = fishingRodEnchantment()[r.nextInt(fishingRodEnchantment().length)];

                    randItem.addEnchantment(enchant,(r.nextInt(enchant.getMaxLevel()))+1);

                } else if (randomChosenItem.equals(Material.SHIELD)){
                    Enchantment enchant = shieldEnchantment()[r.nextInt(shieldEnchantment().length)];

                    randItem.addEnchantment(enchant,(r.nextInt(enchant.getMaxLevel()))+1);
                    // Returning when i reaches 2 caps a shield at two enchantment draws whatever
                    // enchantCount was; with enchantCount 4, passes 3 and 4 never run.
                    if (i == 2){
                        return randItem;
                    }
                } else if (randomChosenItem.equals(Material.ELYTRA)){
                    // An elytra draws from the same two-entry shield list and is capped at two
                    // draws in the same way.
                    Enchantment enchant = shieldEnchantment()[r.nextInt(shieldEnchantment().length)];

                    randItem.addEnchantment(enchant,(r.nextInt(enchant.getMaxLevel()))+1);
                    if (i == 2){
                        return randItem;
                    }
                }
            }
        }
        // Reached by every branch that did not return early: AIR, a whitelist pick, a redrawn item
        // or a legal item with whatever enchantments the loop gave it.
        return randItem;
    }

    private void giveItem(Player player){
        // The reward always drops into the world at the player's location, never into the
        // inventory, whether or not the inventory has room.
        player.getWorld().dropItemNaturally(player.getLocation(),chooseItem());
    }

    //Filters
    private boolean isIllegal(Material item){
        // Materials that must never come out of an orb, plus every legacy material and every block
        // that has no item form.
        return item.equals(Material.BEDROCK) || item.equals(Material.BARRIER) || item.equals(Material.COMMAND_BLOCK) || item.equals(Material.END_PORTAL_FRAME) || item.equals(Material.LIGHT) || item.equals(Material.COMMAND_BLOCK_MINECART) || item.equals(Material.CHAIN_COMMAND_BLOCK) || item.equals(Material.REPEATING_COMMAND_BLOCK) || item.equals(Material.DEBUG_STICK) || item.equals(Material.STRUCTURE_BLOCK) || item.equals(Material.STRUCTURE_VOID) || item.isLegacy() || item.equals(Material.END_GATEWAY) || item.equals(Material.END_PORTAL) || item.equals(Material.NETHER_PORTAL) || item.equals(Material.POTION) || item.equals(Material.LINGERING_POTION) || item.equals(Material.SPLASH_POTION) || item.equals(Material.ENCHANTED_BOOK) || item.equals(Material.JIGSAW) || !item.isItem();

    }

    //Checks to see if item generated is on the blacklist
    private boolean onBlacklist(Material item){
        // Scans every token on each call; a match ignores case, and an empty token from doubled
        // spaces matches nothing that has a key.
        for(String blacklistItem : blackList){
            if(blacklistItem.equalsIgnoreCase(item.translationKey())){
                return true;
            }
        }
        return false;
    }

    //Choses items if whitelist is enabled
    private ItemStack whitelistChoose(){

        // Each token is equally likely to be picked, so an entry listed twice comes up twice as
        // often. The "minecraft:" prefix means entries are written without a namespace.
        Material item = Material.matchMaterial("minecraft:" + whiteList[r.nextInt(whiteList.length)]);
        // An entry that names no material gives one AIR, as an illegal pick does.
        if(item == null){
            return new ItemStack(Material.AIR,1);
        }

        // Uses the same stack-size formula as the legal branch of chooseItem: a maximum stack of
        // 64 gives nextInt 0..63, /4 gives 0..15, and +1 gives 1..16 items; a maximum of 16 gives
        // 1..4, and a maximum of 1 always gives 1.
        return new ItemStack(item,(r.nextInt(item.getMaxStackSize()))/4 +1);
    }

    //Check for Enchantable items
    private boolean isTools(Material item){
        // Covers axes, pickaxes, shovels and hoes of all six tiers; swords are tested separately
        // by isSwords, which comes later in chooseItem.
        return item.equals(Material.WOODEN_AXE) || item.equals(Material.WOODEN_PICKAXE) || item.equals(Material.WOODEN_SHOVEL) || item.equals(Material.WOODEN_HOE) || item.equals(Material.STONE_AXE) || item.equals(Material.STONE_PICKAXE) || item.equals(Material.STONE_SHOVEL) || item.equals(Material.STONE_HOE) || item.equals(Material.IRON_AXE) || item.equals(Material.IRON_PICKAXE) || item.equals(Material.IRON_SHOVEL) || item.equals(Material.IRON_HOE) || item.equals(Material.GOLDEN_AXE) || item.equals(Material.GOLDEN_PICKAXE) || item.equals(Material.GOLDEN_SHOVEL) || item.equals(Material.GOLDEN_HOE) || item.equals(Material.DIAMOND_AXE) || item.equals(Material.DIAMOND_PICKAXE) || item.equals(Material.DIAMOND_SHOVEL) || item.equals(Material.DIAMOND_HOE) || item.equals(Material.NETHERITE_AXE) || item.equals(Material.NETHERITE_PICKAXE) || item.equals(Material.NETHERITE_SHOVEL) || item.equals(Material.NETHERITE_HOE);
    }

    private boolean isFishingRod(Material item){
        return item.equals(Material.FISHING_ROD);
    }

    /**
     * Each enchantment list is rebuilt on every call. chooseItem calls it twice per pass, once for
     * the length and once for the index, and both calls give the same contents.
     */
    private Enchantment[] toolEnchantment(){
        Enchantment[] enchantments = new Enchantment[5];
        enchantments[0] = Enchantment.DIG_SPEED;
        enchantments[1] = Enchantment.SILK_TOUCH;
        enchantments[2] = Enchantment.DURABILITY;
        enchantments[3] = Enchantment.LOOT_BONUS_BLOCKS;
        enchantments[4] = Enchantment.MENDING;

        return enchantments;
    }

    private Enchantment[] fishingRodEnchantment(){
        Enchantment[] enchantments = new Enchantment[4];
        enchantments[0] = Enchantment.DURABILITY;
        enchantments[1] = Enchantment.LUCK;
        enchantments[2] = Enchantment.LURE;
        enchantments[3] = Enchantment.MENDING;

        return enchantments;
    }

    /**
     * Shared by SHIELD and ELYTRA in chooseItem, so a change here affects both items.
     */
    private Enchantment[] shieldEnchantment(){
        Enchantment[] enchantments = new Enchantment[2];
        enchantments[0] = Enchantment.DURABILITY;
        enchantments[1] = Enchantment.MENDING;

        return enchantments;
    }

    private  boolean isArmorHelmet(Material item){
        return (item.equals(Material.LEATHER_HELMET) || item.equals(Material.IRON_HELMET) || item.equals(Material.GOLDEN_HELMET) || item.equals(Material.DIAMOND_HELMET) || item.equals(Material.NETHERITE_HELMET));
    }

    private  boolean isArmorChestplate(Material item){
        return (item.equals(Material.LEATHER_CHESTPLATE) || item.equals(Material.IRON_CHESTPLATE) || item.equals(Material.GOLDEN_CHESTPLATE) || item.equals(Material.DIAMOND_CHESTPLATE) || item.equals(Material.NETHERITE_CHESTPLATE));
    }

    private  boolean isArmorLeggings(Material item){
        return (item.equals(Material.LEATHER_LEGGINGS) || item.equals(Material.IRON_LEGGINGS) || item.equals(Material.GOLDEN_LEGGINGS) || item.equals(Material.DIAMOND_LEGGINGS) || item.equals(Material.NETHERITE_LEGGINGS));
    }

    private  boolean isArmorBoots(Material item){
        return (item.equals(Material.LEATHER_BOOTS) || item.equals(Material.IRON_BOOTS) || item.equals(Material.GOLDEN_BOOTS) || item.equals(Material.DIAMOND_BOOTS) || item.equals(Material.NETHERITE_BOOTS));
    }

    /**
     * Every armor list begins with the same six entries, DURABILITY, MENDING and four protections,
     * and then adds piece-specific ones plus THORNS. A longer list makes each of its entries less
     * likely per pass, since the index is uniform over the array's length.
     */
    private Enchantment[] ArmorEnchantmentHelmet(){
        Enchantment[] enchantments = new Enchantment[9];
        enchantments[0] = Enchantment.DURABILITY;
        enchantments[1] = Enchantment.MENDING;
        enchantments[2] = Enchantment.PROTECTION_ENVIRONMENTAL;
        enchantments[3] = Enchantment.PROTECTION_EXPLOSIONS;
        enchantments[4] = Enchantment.PROTECTION_FIRE;
        enchantments[5] = Enchantment.PROTECTION_PROJECTILE;
        enchantments[6] = Enchantment.OXYGEN;
        enchantments[7] = Enchantment.WATER_WORKER;
        enchantments[8] = Enchantment.THORNS;

        return enchantments;
    }

    private Enchantment[] ArmorEnchantmentChestplate(){
        Enchantment[] enchantments = new Enchantment[7];
        enchantments[0] = Enchantment.DURABILITY;
        enchantments[1] = Enchantment.MENDING;
        enchantments[2] = Enchantment.PROTECTION_ENVIRONMENTAL;
        enchantments[3] = Enchantment.PROTECTION_EXPLOSIONS;
        enchantments[4] = Enchantment.PROTECTION_FIRE;
        enchantments[5] = Enchantment.PROTECTION_PROJECTILE;
        enchantments[6] = Enchantment.THORNS;


        return enchantments;
    }

    private Enchantment[] ArmorEnchantmentLeggings(){
        Enchantment[] enchantments = new Enchantment[8];
        enchantments[0] = Enchantment.DURABILITY;
        enchantments[1] = Enchantment.MENDING;
        enchantments[2] = Enchantment.PROTECTION_ENVIRONMENTAL;
        enchantments[3] = Enchantment.PROTECTION_EXPLOSIONS;
        enchantments[4] = Enchantment.PROTECTION_FIRE;
        enchantments[5] = Enchantment.PROTECTION_PROJECTILE;
        enchantments[6] = Enchantment.SWIFT_SNEAK;
        enchantments[7] = Enchantment.THORNS;


        return enchantments;
    }

    private Enchantment[] ArmorEnchantmentBoots(){
        // Boots have the longest list, ten entries, so any one enchantment comes up with a chance
        // of 1 in 10 per pass.
        Enchantment[] enchantments = new Enchantment[10];
        enchantments[0] = Enchantment.DURABILITY;
        enchantments[1] = Enchantment.MENDING;
        enchantments[2] = Enchantment.PROTECTION_ENVIRONMENTAL;
        enchantments[3] = Enchantment.PROTECTION_EXPLOSIONS;
        enchantments[4] = Enchantment.PROTECTION_FIRE;
        enchantments[5] = Enchantment.PROTECTION_PROJECTILE;
        enchantments[6] = Enchantment.SOUL_SPEED;
        enchantments[7] = Enchantment.PROTECTION_FALL;
        enchantments[8] = Enchantment.DEPTH_STRIDER;
        enchantments[9] = Enchantment.THORNS;

        return enchantments;
    }

    private  boolean isSwords(Material item){
        return item.equals(Material.WOODEN_SWORD) || item.equals(Material.STONE_SWORD) || item.equals(Material.IRON_SWORD) || item.equals(Material.GOLDEN_SWORD) || item.equals(Material.DIAMOND_SWORD) || item.equals(Material.NETHERITE_SWORD);
    }

    /**
     * Covers the enchantments drawn for the six sword tiers matched by isSwords.
     */
    private Enchantment[] SwordEnchantments(){
        Enchantment[] enchantments = new Enchantment[9];
        enchantments[0] = Enchantment.DURABILITY;
        enchantments[1] = Enchantment.MENDING;
        enchantments[2] = Enchantment.DAMAGE_ALL;
        enchantments[3] = Enchantment.DAMAGE_ARTHROPODS;
        enchantments[4] = Enchantment.DAMAGE_UNDEAD;
        enchantments[5] = Enchantment.FIRE_ASPECT;
        enchantments[6] = Enchantment.LOOT_BONUS_MOBS;
        enchantments[7] = Enchantment.SWEEPING_EDGE;
        enchantments[8] = Enchantment.KNOCKBACK;

        return enchantments;
    }

    private  boolean isCrossBow(Material item){
        return (item.equals(Material.CROSSBOW));
    }

    private Enchantment[] CrossBowEnchantments(){
        Enchantment[] enchantments = new Enchantment[5];
        enchantments[0] = Enchantment.DURABILITY;
        enchantments[1] = Enchantment.MENDING;
        enchantments[2] = Enchantment.PIERCING;
        enchantments[3] = Enchantment.MULTISHOT;
        enchantments[4] = Enchantment.QUICK_CHARGE;

        return enchantments;
    }

    private  boolean isTrident(Material item){
        return (item.equals(Material.TRIDENT));
    }

    private Enchantment[] TridentEnchantments(){
        Enchantment[] enchantments = new Enchantment[6];
        enchantments[0] = Enchantment.DURABILITY;
        enchantments[1] = Enchantment.MENDING;
        enchantments[2] = Enchantment.LOYALTY;
        enchantments[3] = Enchantment.CHANNELING;
        enchantments[4] = Enchantment.RIPTIDE;
        enchantments[5] = Enchantment.IMPALING;

        return enchantments;
    }

    private  boolean isBow(Material item){
        return (item.equals(Material.BOW));
    }

    private Enchantment[] BowEnchantments(){
        Enchantment[] enchantments = new Enchantment[6];
        enchantments[0] = Enchantment.DURABILITY;
        enchantments[1] = Enchantment.MENDING;
        enchantments[2] = Enchantment.ARROW_INFINITE;
        enchantments[3] = Enchantment.ARROW_FIRE;
        enchantments[4] = Enchantment.ARROW_KNOCKBACK;
        enchantments[5] = Enchantment.ARROW_DAMAGE;

        return enchantments;
    }
}
