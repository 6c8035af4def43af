/*
 * Binds JPA find, code lookup and save to the entity class given at construction. The Required
 * variants turn an absent row into EntityNotFoundException, for example "Patient not found for id
 * 99".
 */
package gov.va.med.fw.dao;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityNotFoundException;
import javax.persistence.PersistenceContext;

public class GenericDAO<T> {

	@PersistenceContext
	private EntityManager entityManager;

	private final Class<T> entityClass;

	public GenericDAO(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	public T findByPrimaryKey(Object id) {
		return entityManager.find(entityClass, id);
	}

	public T findRequiredByPrimaryKey(Object id) {
		return required(findByPrimaryKey(id), "id " + id);
	}

	/**
	 * Works only for entities with a code attribute, such as the lookups. When several rows match,
	 * the first one returned is used.
	 */
	public T findRequiredByCode(String code) {
		List<T> found = entityManager.createQuery("from " + entityClass.getSimpleName() + " where code = :code", entityClass)
				.setParameter("code", code).getResultList();
		return required(found.isEmpty() ? null : found.get(0), "code " + code);
	}

	/**
	 * merge hands back the managed copy, so callers must use the returned instance, which carries
	 * the generated id.
	 */
	public T save(T entity) {
		return entityManager.merge(entity);
	}

	private T required(T entity, String key) {
		if (entity == null) {
			throw new EntityNotFoundException(entityClass.getSimpleName() + " not found for " + key);
		}
		return entity;
	}
}
