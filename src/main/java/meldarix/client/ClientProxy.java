package meldarix.client;

import meldarix.CommonProxy;

/**
 * Client side proxy, named by @SidedProxy. CommonProxy already does the registering.
 */
public class ClientProxy extends CommonProxy
{
}
