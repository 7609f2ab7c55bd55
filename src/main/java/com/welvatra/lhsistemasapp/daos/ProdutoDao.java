/*
 * Room interface over prod01: a bulk load and a full wipe, paged reads, lookups by id, code, EAN
 * or reference, and filtered lists. The filtered lists combine an optional exact group and
 * subgroup, an optional LIKE search over several text columns, and an optional promocao_valida = 1
 * flag, and most of them sort by desc_prod.
 */
package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvatra.lhsistemasapp.model.Prod01;

import java.util.List;

/**
 * Products (table prod01). Text searches take the LIKE pattern ready-made ("%text%").
 */
@Dao
public interface ProdutoDao {
    /**
     * A row whose key already exists makes the insert fail, so a full reload needs deleteAll
     * first.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<Prod01> produtos);

    @Query("DELETE FROM prod01")
    void deleteAll();

    @Query("SELECT * FROM prod01")
    List<Prod01> findAll();

    /**
     * pagina is the number of rows to skip, not a page number.
     */
    @Query("SELECT * FROM prod01 LIMIT :registros OFFSET :pagina")
    List<Prod01> findByPage(Integer pagina, Integer registros);

    @Query("select p1.* from prod01 p1 where p1.id = :id")
    Prod01 findById(Integer id);

    /**
     * Returns null when no row matches; if several rows share cod_prod, only the first one read is
     * returned.
     */
    @Query("select p1.* from prod01 p1 where p1.cod_prod = :codProd")
    Prod01 findByCodProd(String codProd);

    /**
     * Searches only fabrica, desc_prod and cod_prod, not ref or ean, and has no ORDER BY, unlike
     * the other grouped searches.
     */
    @Query("select * from prod01 where grupo = :grupo and (fabrica like :text or desc_prod like :text or cod_prod like :text)")
    List<Prod01> findByGrupoAndFabricaOrDescricao(String grupo, String text);

    /**
     * Same filter and order as findAllByPromocao.
     */
    @Query("select * from prod01 where promocao_valida = 1 order by desc_prod asc")
    List<Prod01> findAllChecked();

    /**
     * One pattern is matched against five columns, and a row appears once even when several
     * columns match; SQLite LIKE ignores case only for ASCII letters.
     */
    @Query("select * from prod01 where cod_prod like :text or desc_prod like :text or fabrica like :text or ref like :text or ean like :text order by desc_prod asc")
    List<Prod01> findAllByBusca(String text);

    @Query("select * from prod01 where (cod_prod like :text or desc_prod like :text or fabrica like :text or ref like :text or ean like :text) and promocao_valida = 1 order by desc_prod asc")
    List<Prod01> findAllByBuscaAndPromocao(String text);

    @Query("select * from prod01 where promocao_valida = 1 order by desc_prod asc")
    List<Prod01> findAllByPromocao();

    @Query("select * from prod01 where grupo = :grupo order by desc_prod asc")
    List<Prod01> findByGrupo(String grupo);

    @Query("select * from prod01 where grupo = :grupo and sub_grupo = :subgrupo order by desc_prod asc")
    List<Prod01> findByGrupoAndSubgrupo(String grupo, String subgrupo);

    /**
     * Returns the same rows as findAllByBusca; only the order of the OR terms differs.
     */
    @Query("select * from prod01 where fabrica like :text or desc_prod like :text or cod_prod like :text or ref like :text or ean like :text order by desc_prod asc")
    List<Prod01> findByFabricaOrDescricao(String text);

    /**
     * Same rows and order as findAllByBuscaAndPromocao.
     */
    @Query("select * from prod01 where promocao_valida = 1 and (fabrica like :text or desc_prod like :text or cod_prod like :text or ref like :text or ean like :text) order by desc_prod asc")
    List<Prod01> findByFabricaOrDescricaoAndPromocao(String text);

    /**
     * Group and subgroup must match exactly; a null argument makes the equality test unknown, so
     * no rows come back.
     */
    @Query("select * from prod01 where grupo = :grupo and sub_grupo = :subgrupo and (fabrica like :text or desc_prod like :text or cod_prod like :text or ref like :text or ean like :text) order by desc_prod asc")
    List<Prod01> findByGrupoAndSubgrupoAndFabricaOrDescricao(String grupo, String subgrupo, String text);

    @Query("select * from prod01 where grupo = :grupo and sub_grupo = :subgrupo and (fabrica like :text or desc_prod like :text or cod_prod like :text or ref like :text or ean like :text) and promocao_valida = 1 order by desc_prod asc")
    List<Prod01> findByGrupoAndSubgrupoAndFabricaOrDescricaoAndPromocao(String grupo, String subgrupo, String text);

    @Query("select * from prod01 where grupo = :grupo and sub_grupo = :subgrupo and promocao_valida = 1 order by desc_prod asc")
    List<Prod01> findByGrupoAndSubgrupoAndPromocao(String grupo, String subgrupo);

    /**
     * Exact match, unlike the LIKE searches; null when no product has this EAN.
     */
    @Query("select * from prod01 where ean = :ean")
    Prod01 findByEan(String ean);

    @Query("select * from prod01 where ref = :ref")
    Prod01 findByRef(String ref);

    /**
     * A scanned code matches either the reference or the EAN.
     */
    @Query("SELECT * FROM prod01 WHERE ref = :codigo OR ean = :codigo")
    Prod01 findByCodigoBarras(String codigo);
}
