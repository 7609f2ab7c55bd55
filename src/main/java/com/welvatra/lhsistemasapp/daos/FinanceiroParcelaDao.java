package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.welvatra.lhsistemasapp.model.FinanceiroParcela;

import java.util.List;

@Dao
public interface FinanceiroParcelaDao {

    /**
     * Insere várias parcelas de uma vez.
     *
     * @param parcelas lista de parcelas a serem inseridas.
     */
    @Insert
    void insertAll(List<FinanceiroParcela> parcelas);

    /**
     * Remove todas as parcelas relacionadas a um financeiro.
     *
     * @param financeiroId ID do financeiro associado às parcelas a serem excluídas.
     */
    @Query("DELETE FROM financeiro_parcela WHERE financeiroId = :financeiroId")
    void deleteAll(Long financeiroId);

    /**
     * Remove uma parcela específica através do id.
     *
     * @param parcelaId ID da parcela a ser excluída.
     */
    @Query("DELETE FROM financeiro_parcela WHERE id = :parcelaId")
    void delete(Long parcelaId);

    /**
     * Busca todas as parcelas associadas a um financeiro específico.
     *
     * @param financeiroId ID do financeiro ao qual as parcelas estão associadas.
     * @return lista de parcelas correspondentes ao financeiro informado.
     */
    @Query("SELECT * FROM financeiro_parcela WHERE financeiroId = :financeiroId")
    List<FinanceiroParcela> findByFinanceiro(Long financeiroId);
}
