/*
 * Mod entry point that builds the wire, wand, axe and flare-block objects in preInit and stores
 * them in static fields that other classes read. It registers each one with the game registry,
 * registers the zombie entity, and then adds the crafting recipes that combine them. The framework
 * calls preInit, then load, then postInit. load hands off to the proxy chosen for the running
 * side, which registers the poppy and flare items.
 */
package meldarix;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The annotation reads MODID and VERSION, so both must stay compile-time constant strings.
 */
@Mod(modid = Meldarix.MODID, name="Meldarix", version = Meldarix.VERSION)
public class Meldarix 
{
	//Constants
    public static final String MODID = "meldarix";
    public static final String VERSION = "1.0";

    //who am I
    @Mod.Instance(MODID)
    public static Meldarix instance;
    
    //what proxy am I?
    @SidedProxy(clientSide="meldarix.client.ClientProxy", serverSide="meldarix.CommonProxy")
    public static CommonProxy proxy;
    
    //Misc items & blocks
    public static Item meldarixGoldWire;
    
    //Wands
    public static Item meldarixPoppyWand;	//sonic poppy shooter
    /**
     * Set by CommonProxy.registerRenderers during load, so it is still null for the whole of
     * preInit.
     */
    public static Item meldarixPoppy;		//Base poppy object
    public static Item meldarixFlare;		//Base flare object, drawn for the light shot
    public static Item meldarixTeleportWand;	//Does what it says on the tin
    public static Item meldarixLightWand;	//marks areas as spawn-safe by shooting light flares
    /**
     * Typed as the block class so registration can use the block's own name getter rather than the
     * item one.
     */
    public static MeldarixFlareBlock meldarixFlareBlock;	//glowstone with no drops
    public static Item meldarixFearWand;	//Make critters flee for a little while
    
    //Armies
    public static Item meldarixSummonWand;	//summon a wandzzombie
    public static MeldarixZombie meldarixZombie;
    //Berserker Axes!
    public static Item meldarixBerserkerAxe;
    public static Item meldarixBerserkerAxeBloody;
    
    /**
     * Runs first. Every object is constructed before any registry call and before the recipes,
     * because the recipes need the instances.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
    	//Setup items
    	meldarixGoldWire 			= new Item().func_111206_d("meldarix:meldarixGoldWire").func_77655_b("meldarixGoldWire").func_77637_a(CreativeTabs.field_78026_f);
    	meldarixPoppyWand 			= new MeldarixPoppyWand();
    	meldarixTeleportWand		= new MeldarixTeleportWand();
    	meldarixLightWand			= new MeldarixLightWand();
    	meldarixFlareBlock			= new MeldarixFlareBlock();
    	meldarixFearWand			= new MeldarixFearWand();
    	meldarixSummonWand			= new MeldarixSummonWand();
    	// Both axes use the IRON material. The bloody one differs only in the texture and name
    	// that its constructor writes after the base constructor.
    	meldarixBerserkerAxe		= new MeldarixBerserkerAxe(Item.ToolMaterial.IRON);
    	meldarixBerserkerAxeBloody	= new MeldarixBerserkerAxeBloody(Item.ToolMaterial.IRON);
    	
    	//Register items
    	GameRegistry.registerItem(meldarixGoldWire, meldarixGoldWire.func_77658_a());
    	// Each registry key is the item's unlocalized name, so changing a name set through
    	// func_77655_b also changes its key.
    	GameRegistry.registerItem(meldarixPoppyWand, meldarixPoppyWand.func_77658_a());
    	GameRegistry.registerItem(meldarixTeleportWand, meldarixTeleportWand.func_77658_a());
    	GameRegistry.registerItem(meldarixLightWand, meldarixLightWand.func_77658_a());
    	// Blocks report their name through a block-specific getter, so this uses registerBlock
    	// with func_149739_a.
    	GameRegistry.registerBlock(meldarixFlareBlock, meldarixFlareBlock.func_149739_a());
    	GameRegistry.registerItem(meldarixFearWand, meldarixFearWand.func_77658_a());
    	GameRegistry.registerItem(meldarixSummonWand, meldarixSummonWand.func_77658_a());
    	GameRegistry.registerItem(meldarixBerserkerAxe, meldarixBerserkerAxe.func_77658_a());
    	GameRegistry.registerItem(meldarixBerserkerAxeBloody, meldarixBerserkerAxeBloody.func_77658_a());
    	
    	//Register entities
    	EntityRegistry.registerModEntity(MeldarixZombie.class, MeldarixZombie.getUnlocalizedName(), 1, this, 80, 3, true);
    	
    	//recipes!
    	ItemStack redFlower = new ItemStack(Blocks.field_150328_O);
    	// Metadata is pinned to 0, so only that variant of the flower matches the top slot.
    	redFlower.func_77964_b(0);
    	// Each wand recipe is one column read top to bottom: x on top, gold wire in the middle, z
    	// at the bottom.
    	GameRegistry.addRecipe(
    			new ItemStack(meldarixPoppyWand), 
    			new Object[]{
    				"x",
	    			"y",
	    			"z",
	    			'x', redFlower,
	    			'y', new ItemStack(meldarixGoldWire),
	    			'z', new ItemStack(Items.field_151055_y)
    			}
    	);
    	//any enderpearl will do.
    	GameRegistry.addRecipe(
    			new ItemStack(meldarixTeleportWand), 
    			new Object[]{
    				"x",
	    			"y",
	    			"z",
	    			'x', new ItemStack(Items.field_151079_bi),
	    			'y', new ItemStack(meldarixGoldWire),
	    			'z', new ItemStack(Items.field_151055_y)
    			}
    	);
    	//glowstone
    	GameRegistry.addRecipe(
    			new ItemStack(meldarixLightWand), 
    			new Object[]{
    				"x",
	    			"y",
	    			"z",
	    			'x', new ItemStack(Blocks.field_150426_aN),
	    			'y', new ItemStack(meldarixGoldWire),
	    			'z', new ItemStack(Items.field_151055_y)
    			}
    	);
    	// Skull variants are chosen by damage value, and the same two stacks are reused in the
    	// fear wand, shapeless and summon wand recipes.
    	ItemStack zombieSkull = new ItemStack(Items.field_151144_bL);
    	zombieSkull.func_77964_b(2);		//zombie head (non-mob)
    	ItemStack playerSkull = new ItemStack(Items.field_151144_bL);
    	playerSkull.func_77964_b(3);		//player skull
        GameRegistry.addRecipe(
    			new ItemStack(meldarixFearWand), 
    			new Object[]{
    				"x",
	    			"y",
	    			"z",
	    			'x', zombieSkull,
	    			'y', new ItemStack(meldarixGoldWire),
	    			'z', new ItemStack(Items.field_151103_aS)
    			}
    	);
    	//Gold wire!
    	GameRegistry.addRecipe(
    			new ItemStack(meldarixGoldWire), 
    			new Object[]{
    				"x  ", 
    				" x ", 
    				"  x", 
    				'x', Items.field_151074_bl
    			}
    	);
    	// Mirror of the previous diagonal, so gold wire crafts along either diagonal of the 3x3
    	// grid.
    	GameRegistry.addRecipe(
    			new ItemStack(meldarixGoldWire), 
    			new Object[]{
    				"  x",
    				" x ",
    				"x  ",
    				'x', Items.field_151074_bl
    			}
    	);

    	// Shapeless, so the zombie skull plus the other item in any slots give the player skull
    	// that the summon wand recipe below needs.
    	GameRegistry.addShapelessRecipe(playerSkull, zombieSkull, new ItemStack(Items.field_151153_ao));
    	
        // A 3x3 shape with the player skull on top, f on either side of the wire and b below it;
        // items are passed directly here, without ItemStack wrapping.
        GameRegistry.addRecipe(
    			new ItemStack(meldarixSummonWand), 
    			new Object[]{
    				" h ",
	    			"fwf",
	    			" b ",
	    			'h', playerSkull,
	    			'f', Items.field_151078_bh,
	    			'w', meldarixGoldWire,
	    			'b', Items.field_151103_aS
    			}
    	);
    }
    
    /**
     * Dispatches to whichever proxy SidedProxy injected for this side; the CommonProxy version
     * registers the poppy and flare items.
     */
    @Mod.EventHandler
    public void load(FMLInitializationEvent event)
    {
    	proxy.registerRenderers();
    }
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
    }
}
