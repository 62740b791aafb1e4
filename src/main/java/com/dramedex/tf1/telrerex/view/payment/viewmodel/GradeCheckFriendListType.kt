/*
 * A jsonpath TypeRef that keeps the List<Friend> generic type at runtime for typed reads.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.jayway.jsonpath.TypeRef
import com.dramedex.tf1.telrerex.data.model.payment.Friend

class GradeCheckFriendListType internal constructor() : TypeRef<List<Friend>>()
