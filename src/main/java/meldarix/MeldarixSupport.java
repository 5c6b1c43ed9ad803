/*
 * Builds a random name from one prefix and one suffix; the entity, key and fluff arguments are not
 * used.
 */
package meldarix;

import java.util.Random;

import net.minecraft.entity.EntityLiving;

public class MeldarixSupport 
{
	public static String NameGenerator(EntityLiving entity, String key, String fluff)
	{
		// We'll generate some lame names for ourselves
		String[] names1 = {"Gor","Huff","Den","Cleat","Sy","Mr. W","Arag","Gim","Lego","Gand","Bat","Hero","Sauron","Saru","Salty",
				"Mister","Freddy","Dav","Nub","Unt","Treacl","W'","Pran","Pill","Jam"};
		String[] names2 = {"org","ell","mark","ing","iss","azzle","orn","li","las","alf","man","brine","eee","nub","loo","","salt",
				"Fazbear","Maker","aple","mon","untermueller","oka"};
		
		Random rnd = new Random();
		// A fresh Random on each call picks each part uniformly. 25 prefixes times 23 suffixes
		// gives 575 combinations; indexes 0 and 0 give "Gororg".
		return names1[rnd.nextInt(names1.length)] + names2[rnd.nextInt(names2.length)];
	}
}
