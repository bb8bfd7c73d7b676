package lib.service.core.api.base;

/**
 * Marks a request interface; a business implementing it is found through ServiceManager.
 */
public interface IService {
}
